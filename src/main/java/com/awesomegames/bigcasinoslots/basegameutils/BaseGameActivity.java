/*
 * Gives an activity one GameHelper, created on first use, and forwards sign-in queries and
 * requests to it. Starting the activity lets the helper connect, and subclasses receive the
 * outcome through onSignInSucceeded or onSignInFailed.
 */
package com.awesomegames.bigcasinoslots.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity {
	private GameHelper mHelper;

	/**
	 * Lazy creation means onStart and the sign-in methods may run in any order.
	 */
	public GameHelper getGameHelper() {
		if (mHelper == null)
			mHelper = new GameHelper(this);
		return mHelper;
	}

	@Override
	protected void onStart() {
		super.onStart();
		getGameHelper().onStart();
	}

	protected GoogleApiClient getApiClient() {
		return getGameHelper().getApiClient();
	}

	protected boolean isSignedIn() {
		return getGameHelper().isSignedIn();
	}

	protected void beginUserInitiatedSignIn() {
		getGameHelper().beginUserInitiatedSignIn();
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
