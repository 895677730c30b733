// Stand-in for cocos2d-android's director: keeps the scene, sizes and pause state it is given; draws nothing.
package org.cocos2d.nodes;

import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static CCDirector sDirector;
	private CGSize mWinSize = CGSize.make(0, 0);
	private CCScene mRunningScene;
	private boolean mPaused;

	public static CCDirector sharedDirector() {
		if (sDirector == null)
			sDirector = new CCDirector();
		return sDirector;
	}

	/**
	 * Empty here; the cocos2d director attaches to this GL view and draws into it.
	 */
	public void attachInView(View view) {
	}

	public void setDeviceOrientation(int orientation) {
	}

	public CGSize winSize() {
		return mWinSize;
	}

	public void setScreenSize(float width, float height) {
		mWinSize = CGSize.make(width, height);
	}

	public void setAnimationInterval(double interval) {
	}

	public void setDisplayFPS(boolean display) {
	}

	public void runWithScene(CCScene scene) {
		mRunningScene = scene;
	}

	public CCScene getRunningScene() {
		return mRunningScene;
	}

	public boolean getIsPaused() {
		return mPaused;
	}

	public void onPause() {
		mPaused = true;
	}

	public void onResume() {
		mPaused = false;
	}

	public void end() {
		mRunningScene = null;
	}
}
