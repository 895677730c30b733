/*
 * A menu layer whose only child is a new GameLayer coin display.
 */
package com.awesomegames.bigcasinoslots.Layers;

import org.cocos2d.layers.CCLayer;

public class MainMenuLayer extends CCLayer {
	public MainMenuLayer() {
		addChild(new GameLayer());
	}
}
