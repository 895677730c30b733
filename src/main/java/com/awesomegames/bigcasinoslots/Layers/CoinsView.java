/*
 * An empty cocos2d layer subclass; it adds nothing to CCLayer.
 */
package com.awesomegames.bigcasinoslots.Layers;

import org.cocos2d.layers.CCLayer;

public class CoinsView extends CCLayer {
}
