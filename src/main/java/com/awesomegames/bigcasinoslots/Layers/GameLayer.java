/*
 * Shows the stored coin count as a cocos2d text label.
 */
package com.awesomegames.bigcasinoslots.Layers;

import com.awesomegames.bigcasinoslots.common.Macros;
import com.awesomegames.bigcasinoslots.common.SharedPref;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;

public class GameLayer extends CCLayer {
	public static CCLabel displayCoins;

	public GameLayer() {
		// SharedPref.initialize must have run first; the static field points at the newest label,
		// and the font scales with Macros.m_fScaleY.
		displayCoins = CCLabel.makeLabel(String.format("%d", SharedPref.getIntValue("coins", 0)), "Arial", 30 * Macros.m_fScaleY);
		addChild(displayCoins);
	}
}
