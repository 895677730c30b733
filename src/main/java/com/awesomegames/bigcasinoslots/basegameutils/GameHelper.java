/*
 * Wraps a Play services client built with the Games API and passes its connection outcome to the
 * owning activity: onConnected calls onSignInSucceeded, and onConnectionFailed calls
 * onSignInFailed. Connecting starts either from onStart, unless setConnectOnStart(false) was
 * called earlier, or from an explicit user sign-in. Being signed in means only that the client
 * reports itself connected.
 */
package com.awesomegames.bigcasinoslots.basegameutils;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

public class GameHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	private final BaseGameActivity mActivity;
	private final GoogleApiClient mGoogleApiClient;
	/**
	 * Defaults to true, so the first onStart connects without any user action.
	 */
	private boolean mConnectOnStart = true;

	public GameHelper(BaseGameActivity activity) {
		mActivity = activity;
		mGoogleApiClient = new GoogleApiClient.Builder(activity).addApi(Games.API)
				.addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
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
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		mActivity.onSignInSucceeded();
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		mActivity.onSignInFailed();
	}
}
