// Stand-in for Google Mobile Ads' banner view: a plain view that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Requests no ad, unlike Mobile Ads.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
