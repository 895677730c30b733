// Stand-in for the ads server's manager: logs each call it gets, and sends the "rewarded" placement to Unity Ads.
package com.appninja.serveradsmanager;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

public class ServerManager {
	private static ServerManager sInstance;
	private final List<String> mCalls = new ArrayList<String>();

	public static ServerManager getInstance(Context context) {
		if (sInstance == null)
			sInstance = new ServerManager();
		return sInstance;
	}

	public List<String> getCalls() {
		return mCalls;
	}

	public void initads(Activity activity) {
		mCalls.add("initads");
	}

	public void showAds(Activity activity, String placement) {
		mCalls.add("showAds " + placement);
		if (placement.equals("rewarded"))
			UnityAds.show(activity, placement);
	}

	public void showMoreApps(Activity activity, String placement) {
		mCalls.add("showMoreApps " + placement);
	}

	public void onStart(Activity activity) {
		mCalls.add("onStart");
	}

	public void onPause(Activity activity) {
		mCalls.add("onPause");
	}

	public void onResume(Activity activity) {
		mCalls.add("onResume");
	}

	public void onStop(Activity activity) {
		mCalls.add("onStop");
	}

	public void onDestroy(Activity activity) {
		mCalls.add("onDestroy");
	}
}
