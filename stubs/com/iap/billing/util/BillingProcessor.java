// Stand-in for the in-app billing library: every purchase is left unpaid; only a test's call to payLastPurchase pays it.
// An item bought and not consumed stays owned and can't be bought again.
package com.iap.billing.util;

import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {
	public interface IBillingHandler {
		void onProductPurchased(String productId);

		void onPurchaseHistoryRestored();

		void onBillingError(int errorCode, Throwable error);

		void onBillingInitialized();
	}

	private static BillingProcessor sOpen;
	private final IBillingHandler mHandler;
	private final Set<String> mOwned = new HashSet<String>();
	private String mAsked;

	public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
		mHandler = handler;
		sOpen = this;
		handler.onBillingInitialized();
	}

	public boolean purchase(String productId) {
		mAsked = mOwned.contains(productId) ? null : productId;
		return mAsked != null;
	}

	public boolean isPurchased(String productId) {
		return mOwned.contains(productId);
	}

	public boolean consumePurchase(String productId) {
		return mOwned.remove(productId);
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void release() {
		sOpen = null;
	}

	public static String lastPurchaseAsked() {
		return sOpen.mAsked;
	}

	public static void payLastPurchase() {
		sOpen.mOwned.add(sOpen.mAsked);
		sOpen.mHandler.onProductPurchased(sOpen.mAsked);
	}
}
