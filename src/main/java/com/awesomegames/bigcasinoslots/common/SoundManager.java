/*
 * Holds one lazily created SoundManager that pauses or stops the cocos2d sound engine; initialize
 * must run before pauseMusic or stopMusic, which use the engine it stores.
 */
package com.awesomegames.bigcasinoslots.common;

import org.cocos2d.sound.SoundEngine;

public class SoundManager {
	private static SoundManager sManager;
	private SoundEngine mEngine;

	public static SoundManager sharedSoundManager() {
		if (sManager == null)
			sManager = new SoundManager();
		return sManager;
	}

	public void initialize() {
		mEngine = SoundEngine.sharedEngine();
	}

	public void pauseMusic() {
		mEngine.pauseSound();
	}

	public void stopMusic() {
		mEngine.stopSound();
	}
}
