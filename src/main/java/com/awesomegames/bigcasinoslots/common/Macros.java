package com.awesomegames.bigcasinoslots.common;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class Macros {
	public static float m_fScaleX = 1;
	public static float m_fScaleY = 1;

	// scale of the window to the 960x640 design
	public static void INIT_SIZE_SCALE() {
		CGSize size = CCDirector.sharedDirector().winSize();
		// E.g. a 1920x1080 window gives 2 here and 1.6875 below; both stay 1 until this runs.
		m_fScaleX = size.width / 960;
		m_fScaleY = size.height / 640;
	}
}
