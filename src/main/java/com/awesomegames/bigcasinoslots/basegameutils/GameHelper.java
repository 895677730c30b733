package com.awesomegames.bigcasinoslots.basegameutils;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
	private final BaseGameActivity mActivity;
	private final GoogleApiClient mGoogleApiClient;
	private boolean mConnectOnStart = true;

	public GameHelper(BaseGameActivity activity) {
		mActivity = activity;
		mGoogleApiClient = new GoogleApiClient.Builder(activity).build();
	}

	public void setConnectOnStart(boolean connectOnStart) {
		mConnectOnStart = connectOnStart;
	}

	public GoogleApiClient getApiClient() {
		return mGoogleApiClient;
	}

	public boolean isSignedIn() {
		return mGoogleApiClient.isConnected();
	}

	public void onStart() {
		if (mConnectOnStart)
			connect();
	}

	public void beginUserInitiatedSignIn() {
		connect();
	}

	private void connect() {
		mGoogleApiClient.connect();
		if (isSignedIn())
			mActivity.onSignInSucceeded();
		else
			mActivity.onSignInFailed();
	}
}
