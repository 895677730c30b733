// Stand-in for Google Play services' client: needs at least one API; connecting signs in at once and tells the callbacks.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	private final List<ConnectionCallbacks> mCallbacks;
	private boolean mConnected;

	public static final class Builder {
		private final List<ConnectionCallbacks> mCallbacks = new ArrayList<ConnectionCallbacks>();
		private boolean mHasApi;

		public Builder(Context context) {
		}

		public Builder addApi(Api api) {
			mHasApi = true;
			return this;
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
			mCallbacks.add(callbacks);
			return this;
		}

		/**
		 * Ignores the listener, so failures are never reported, unlike Play services.
		 */
		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			return this;
		}

		public GoogleApiClient build() {
			if (!mHasApi)
				throw new IllegalStateException("must call addApi() to add at least one API");
			return new GoogleApiClient(mCallbacks);
		}
	}

	private GoogleApiClient(List<ConnectionCallbacks> callbacks) {
		mCallbacks = callbacks;
	}

	/**
	 * Signs in at once and calls onConnected synchronously, unlike Play services, which connects
	 * asynchronously.
	 */
	public void connect() {
		mConnected = true;
		for (ConnectionCallbacks callbacks : mCallbacks)
			callbacks.onConnected(null);
	}

	public boolean isConnected() {
		return mConnected;
	}
}
