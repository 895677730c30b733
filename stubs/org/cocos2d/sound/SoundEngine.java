// Stand-in for cocos2d-android's sound engine: keeps whether the sound is paused or stopped; plays nothing.
package org.cocos2d.sound;

public class SoundEngine {
	private static SoundEngine sEngine;
	private boolean mPaused;
	private boolean mStopped;

	public static SoundEngine sharedEngine() {
		if (sEngine == null)
			sEngine = new SoundEngine();
		return sEngine;
	}

	public void pauseSound() {
		mPaused = true;
	}

	public void resumeSound() {
		mPaused = false;
	}

	public void stopSound() {
		mStopped = true;
	}

	public boolean isPaused() {
		return mPaused;
	}

	public boolean isStopped() {
		return mStopped;
	}
}
