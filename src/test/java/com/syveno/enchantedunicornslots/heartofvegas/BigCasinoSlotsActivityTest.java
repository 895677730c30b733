/*
 * Drives the slots activity under Robolectric, checking that the coin count stored in preferences
 * and the count shown on the GameLayer label always move together. Each test starts from launch,
 * which seeds the coins and goes through the splash screen. Purchases are fed through the
 * activity's IAP handler and paid by hand with BillingProcessor.payLastPurchase. Ad and lifecycle
 * traffic is checked against the tail of the ads manager's call log.
 */
package com.syveno.enchantedunicornslots.heartofvegas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.awesomegames.bigcasinoslots.Layers.GameLayer;
import com.awesomegames.bigcasinoslots.Layers.MainMenuLayer;
import com.awesomegames.bigcasinoslots.common.SharedPref;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.iap.billing.util.BillingProcessor;
import com.unity3d.ads.UnityAds;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BigCasinoSlotsActivityTest {
	/**
	 * Kept so a test can drive pause, resume, stop and destroy after launch.
	 */
	private ActivityController<BigCasinoSlotsActivity> mController;
	private BigCasinoSlotsActivity mActivity;

	// as Android starts the app: SplashActivity first, then the activity it starts
	private void launch(int coins) {
		// Mode 0 is MODE_PRIVATE; the count is written before the activity exists, so GameLayer
		// reads it when it builds its label.
		RuntimeEnvironment.getApplication().getSharedPreferences("BigCasinoSlots", 0).edit().putInt("coins", coins).commit();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The splash screen must close itself; the intent it started then launches the main
		// activity, as on a device.
		assertTrue(splash.isFinishing());
		mController = Robolectric.buildActivity(BigCasinoSlotsActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
		mActivity = mController.get();
	}

	private void assertCoins(int coins) {
		assertEquals(coins, SharedPref.getIntValue("coins", 0));
		assertEquals(String.valueOf(coins), GameLayer.displayCoins.getString());
	}

	private List<String> lastAdsCalls(int count) {
		List<String> calls = mActivity.serverManager.getCalls();
		// Only the last count entries matter, since the log keeps every earlier call; a count
		// above the log size makes subList throw.
		return calls.subList(calls.size() - count, calls.size());
	}

	@Test
	public void launchStartsGame() {
		launch(250);
		// The root layout holds the banner at index 0 and the cocos2d GL view at index 1.
		ViewGroup layout = (ViewGroup) ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(layout.getChildAt(0) instanceof AdView);
		assertTrue(layout.getChildAt(1) instanceof CCGLSurfaceView);
		assertTrue(CCDirector.sharedDirector().getRunningScene().getChildren().get(0) instanceof MainMenuLayer);
		assertCoins(250);
		assertEquals(Receiver.class.getName(), shadowOf(mActivity).getNextStartedService().getComponent().getClassName());
		// setup() runs create, start and resume, so these must be the last three ads calls.
		assertEquals(Arrays.asList("initads", "onStart", "onResume"), lastAdsCalls(3));
	}

	@Test
	public void rewardedVideoAddsCoins() {
		launch(5);
		mActivity.showRewardedIntersialAds("bonus");
		// The expected 1000005 is the 5 seeded coins plus a 1000000 reward for a completed video.
		assertCoins(1000005);
	}

	@Test
	public void unfinishedVideoAddsNothing() {
		launch(5);
		// Only a COMPLETED finish pays out; SKIPPED and ERROR leave the count at 5.
		UnityAds.getListener().onUnityAdsFinish("rewarded", UnityAds.FinishState.SKIPPED);
		UnityAds.getListener().onUnityAdsFinish("rewarded", UnityAds.FinishState.ERROR);
		assertCoins(5);
	}

	private void buy(int amount) {
		Message msg = new Message();
		Bundle data = new Bundle();
		data.putInt("BUYCOIN_KIND", amount);
		msg.setData(data);
		mActivity.handlerIAP.sendMessage(msg);
		// sendMessage only queues the message; idling the main looper runs the handler before
		// anything is checked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void boughtCoinsAddOnlyOncePaid() {
		launch(5);
		buy(8000);
		// Asking for the product must not add coins; they arrive only with the payment callback.
		assertEquals("mjs_coin8000", BillingProcessor.lastPurchaseAsked());
		assertCoins(5);
		BillingProcessor.payLastPurchase();
		// 5 seeded plus 8000 bought gives 8005.
		assertCoins(8005);
		buy(8000);
		// An owned product cannot be asked for again, so this second ask shows the first purchase
		// was consumed.
		assertEquals("mjs_coin8000", BillingProcessor.lastPurchaseAsked());
	}

	@Test
	public void unknownAmountAsksNoProduct() {
		launch(5);
		buy(500);
		assertEquals("", BillingProcessor.lastPurchaseAsked());
		assertCoins(5);
	}

	@Test
	public void highScoreSignsInAndSubmitsCoins() {
		launch(777);
		// The client signs in as soon as connect is called, so false here shows launch never
		// connected.
		assertFalse(mActivity.getGameHelper().isSignedIn());
		mActivity.HighScore();
		assertTrue(mActivity.getGameHelper().isSignedIn());
		// HighScore must sign in, submit the current 777 coins to the easy leaderboard, and open
		// the leaderboards screen with request code 5001.
		assertEquals(Long.valueOf(777), Games.Leaderboards.getBestScore(mActivity.getString(R.string.leaderboard_easy)));
		assertEquals(5001, shadowOf(mActivity).getNextStartedActivityForResult().requestCode);
	}

	private Dialog showRateDialog() {
		launch(0);
		mActivity.showAlertDialog();
		// Lets delayed main-looper work up to 100 ms run, so the dialog exists before it is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// One showAlertDialog call must count exactly one launch in the apprater preferences.
		assertEquals(1, mActivity.getSharedPreferences("apprater", 0).getLong("launch_count", 0));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void rateOpensMarket() {
		Dialog dialog = showRateDialog();
		dialog.findViewById(R.id.btnRate).performClick();
		Intent market = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// Rate must open this package's market page and then close the dialog.
		assertEquals("market://details?id=com.syveno.enchantedunicornslots.heartofvegas", market.getDataString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void laterClosesRateDialog() {
		Dialog dialog = showRateDialog();
		dialog.findViewById(R.id.btnLater).performClick();
		// Later must start nothing and only close the dialog.
		assertNull(shadowOf(mActivity).getNextStartedActivity());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void interstitialAndMoreAppsReachAdsManager() {
		launch(5);
		mActivity.showIntersialAds("level");
		mActivity.showMoreApps("menu");
		assertEquals(Arrays.asList("showAds level", "showMoreApps menu"), lastAdsCalls(2));
		assertCoins(5);
	}

	@Test
	public void lifecyclePassesToDirectorAndSound() {
		launch(0);
		CCDirector director = CCDirector.sharedDirector();
		SoundEngine sound = SoundEngine.sharedEngine();
		mController.pause();
		// Pausing must pause both the director and the sound engine; resuming must clear both
		// flags.
		assertTrue(director.getIsPaused() && sound.isPaused());
		mController.resume();
		assertFalse(director.getIsPaused() || sound.isPaused());
		mController.pause().stop().destroy();
		// Destroy must end the director, which clears its running scene, and must stop the sound
		// engine.
		assertNull(director.getRunningScene());
		assertTrue(sound.isStopped());
		assertEquals(Arrays.asList("onPause", "onStop", "onDestroy"), lastAdsCalls(3));
	}
}
