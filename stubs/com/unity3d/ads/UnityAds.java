// Stand-in for the Unity Ads service: an ad shown plays nothing and is reported started and finished COMPLETED.
package com.unity3d.ads;

import android.app.Activity;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

public final class UnityAds {
	public enum FinishState { ERROR, SKIPPED, COMPLETED }

	public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

	private static IUnityAdsExtendedListener sListener;

	public static void initialize(Activity activity, String gameId, IUnityAdsExtendedListener listener) {
		sListener = listener;
	}

	public static IUnityAdsExtendedListener getListener() {
		return sListener;
	}

	public static void show(Activity activity, String placementId) {
		// Finishes at once as COMPLETED, unlike Unity Ads.
		sListener.onUnityAdsStart(placementId);
		sListener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
	}
}
