/*
 * Hosts the slot game. onCreate builds a vertical layout with a banner ad above a Cocos2d OpenGL
 * view, starts Unity Ads, billing and the ad server manager, and runs the main menu scene. The
 * coin balance is kept in SharedPref under "coins" and goes up after completed Unity videos and
 * after purchases. A coin amount arrives in a VegaSlotHandlerIAP message, is mapped to a product
 * ID and bought through BillingProcessor, and that same amount is credited when the purchase
 * callback fires. HighScore submits the balance to Play Games leaderboards through
 * AccomplishmentsOutbox.
 */
package com.syveno.enchantedunicornslots.heartofvegas;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.appninja.serveradsmanager.ServerManager;
import com.awesomegames.bigcasinoslots.Layers.CoinsView;
import com.awesomegames.bigcasinoslots.Layers.GameLayer;
import com.awesomegames.bigcasinoslots.Layers.MainMenuLayer;
import com.awesomegames.bigcasinoslots.basegameutils.BaseGameActivity;
import com.awesomegames.bigcasinoslots.common.Macros;
import com.awesomegames.bigcasinoslots.common.SharedPref;
import com.awesomegames.bigcasinoslots.common.SoundManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.iap.billing.util.BillingProcessor;
import com.social.Amazon.AmazonIAP;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;

public class BigCasinoSlotsActivity extends BaseGameActivity {

	/**
	 * Set in onCreate, so it points to the most recently created activity instance.
	 */
	public static BigCasinoSlotsActivity app;
	public VegaSlotHandlerIAP handlerIAP;
	public ServerManager serverManager;
	public CoinsView buyCoinLayer;
	
	/**
	 * Holds scores waiting to be submitted; a score of -1 means nothing is pending.
	 */
	AccomplishmentsOutbox mOutbox = new AccomplishmentsOutbox();
	
	private AdView adView;
	/**
	 * The ad methods write this static field, and their UI-thread runnables read it later, so each
	 * runnable uses whatever value the field holds when it runs.
	 */
	private static String m_placement = "";
	
	// Views
	private CCGLSurfaceView mGLSurfaceView;
	private Dialog alertDialog; 

	// billing variables
	private BillingProcessor bp;
	/**
	 * Set true only in onBillingInitialized; until then VegaSlotHandlerIAP starts no purchase.
	 */
	private boolean readyToPurchase = false;
	public String PRODUCT_ID = "";
	public static final String sku_coin1000 = "mjs_coin1000";
	public static final String sku_coin3200 = "mjs_coin3200";
	public static final String sku_coin8000 = "mjs_coin8000";
	public static final String sku_coin20000 = "mjs_coin20000";
	public static final String sku_coin80000 = "mjs_coin80000";
	public static final String sku_coin200000 = "mjs_coin200000";
	private static final String BASE_KEY = "YOUR_LICENSE_KEY";
	/**
	 * Coin amount of the pending purchase. VegaSlotHandlerIAP writes it and onProductPurchased
	 * adds it to the saved balance.
	 */
	private int coins = 0;

	/**
	 * The coin balance read in HighScore and compared against pending scores in
	 * updateLeaderboards.
	 */
	int finalScore;
	private boolean mHardMode = false;
	
	private int RC_UNUSED = 5001;

	boolean startAppLoad = false;
	boolean mobilCoreLoad = false;
	boolean mobilCoreOfferLoad = false;
	boolean isShowed = false;

	@SuppressLint("InlinedApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		app = this;		
		
		// The banner is added to the vertical layout before the GL view, so it sits above the
		// game.
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(getString(R.string.Banner));
		adView.setBackgroundColor(Color.TRANSPARENT);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(params);

		params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

		params.addRule(RelativeLayout.ALIGN_TOP, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		
	    adView.loadAd(adRequest);
	    
	    // The game ID comes from resources. Only onUnityAdsFinish changes any state; the other
	    // callbacks just log.
	    UnityAds.initialize(this, getResources().getString(R.string.gameid), new IUnityAdsExtendedListener() {
	    	
			@Override
			public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
				Log.d("unity","finsh");	
				// a completed video rewards the player with coins
				if (finishState == UnityAds.FinishState.COMPLETED){
					// Example: a balance of 500 becomes 1000500 after a completed video, and the
					// coin label on screen is updated at once.
					int coins = SharedPref.getIntValue("coins",0) + 1000000 ;
					SharedPref.putValue("coins", coins);					
					GameLayer.displayCoins.setString(String.format("%d",coins));					
				}
				
			}
			
			@Override
			public void onUnityAdsStart(String placementId) {
				Log.d("unity","started");	
			}
			
			@Override
			public void onUnityAdsReady(String placementId) {
				Log.d("unity","ready");	
			}
			
			@Override
			public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
				Log.d("unity","error" + error.toString());	
			}
			
			@Override
			public void onUnityAdsClick(String placementId) {
				Log.d("unity","click");
			}
	    });
	    
		/* initialize Cocos2d */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The window feature and fullscreen flags are set before setContentView, because Android
		// rejects window features requested after content is added.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		mGLSurfaceView = new CCGLSurfaceView(this);

		// Turns off automatic connection on start, so sign-in is only begun from HighScore.
		getGameHelper().setConnectOnStart(false);
		
		super.onCreate(savedInstanceState);

		// attach the OpenGL view to a window
		CCDirector director = CCDirector.sharedDirector();
		director.attachInView(mGLSurfaceView);
		layout.addView(adView, params);
		layout.addView(mGLSurfaceView);
		director.setDeviceOrientation(1);

		setContentView(layout);

		 
		CGSize size = CCDirector.sharedDirector().winSize();
		Log.i("size =", String.format("width = %f, height = %f",size.width,size.height));
      
		// set maximum fixed resolution
		float widthScale = 960;
		float heightScale = 640;
		// The game draws at a fixed 960 by 640 size whatever window size is logged above, at one
		// frame every 1/60 s.
		director.setScreenSize(widthScale, heightScale);
		CCDirector.sharedDirector().setAnimationInterval(1.0f/60);
		CCDirector.sharedDirector().setDisplayFPS(false);
		
		// calculate size scale
		Macros.INIT_SIZE_SCALE();
		// SharedPref and SoundManager are initialized before the first scene runs.
		SharedPref.initialize();
		SoundManager.sharedSoundManager().initialize();

		CCScene scene = CCScene.node();

		MainMenuLayer mainMenuLayer = new MainMenuLayer();
		scene.addChild(mainMenuLayer);
		CCDirector.sharedDirector().runWithScene(scene);
		startService(new Intent(this,Receiver.class));
		 
		// SplashActivity creates the instance with a context and here it is fetched with null;
		// initads runs only when an instance comes back.
		serverManager=ServerManager.getInstance(null);
		if (serverManager != null)
			serverManager.initads(this);

		// Billing and handlerIAP are created last, so purchase messages can only be handled after
		// onCreate finishes.
		initBilling();
		initSocial();

	}

	/**
	 * Stores the placement, then shows the ad on the UI thread so callers on other threads can use
	 * this method.
	 */
	public synchronized void showIntersialAds(String placement)
	{
		m_placement=placement;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {				
				serverManager.showAds(BigCasinoSlotsActivity.this,m_placement);
			}});
	}
	
	public void showMoreApps(String placement)
	{
		m_placement=placement;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {				
				
					serverManager.showMoreApps(BigCasinoSlotsActivity.this,m_placement);
					
				}
			});
	}

	/*
	 * function for showing Alert dialog box.
	 */
	public void showAlertDialog() {
		// On the UI thread, AppRater records a launch and schedules its dialog, then AlertDialogue
		// builds the alert dialog.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AppRater.app_launched(BigCasinoSlotsActivity.this);
				AlertDialogue();
			}
		});
	}
	  
	// init in-app billing listener
	private void initBilling() {
		bp = new BillingProcessor(this,  BASE_KEY, new BillingProcessor.IBillingHandler() {
			@Override
			public void onProductPurchased(String productId) {
				// Example: a request for 8000 sets coins to 8000, so a balance of 1200 becomes
				// 9200 here.
				int currentCoins = SharedPref.getIntValue("coins", 0);
				currentCoins += coins;
				SharedPref.putValue("coins", currentCoins);
				
				// This local variable hides the coins field and holds the saved balance for the
				// label.
				int coins = SharedPref.getIntValue("coins", 0);
				GameLayer.displayCoins.setString(String.format("%d", coins));
				// Consuming the product lets the same coin pack be bought again.
				bp.consumePurchase(productId);
			}

			@Override
			public void onPurchaseHistoryRestored() {
			}

			@Override
			public void onBillingInitialized() {
				readyToPurchase = true;
			}

			@Override
			public void onBillingError(int errorCode, Throwable error) {

			}
		});
	}
	
	private void showToast(String string) {
		
	}
	
	// init social listener
	public void initSocial() {
		AmazonIAP.s_activity = this;
		handlerIAP = new VegaSlotHandlerIAP();
	}

	// class for in-app billing 
	public class VegaSlotHandlerIAP extends Handler {
		@Override
		public void handleMessage(Message msg) {
			Bundle bundle = msg.getData();
			// BUYCOIN_KIND carries the coin count; getInt returns 0 when the key is absent, and 0
			// maps to no product.
			coins = bundle.getInt("BUYCOIN_KIND");

			// get product ID
			PRODUCT_ID = buyFeatureCoin(coins);

			// Without initialized billing no purchase starts, although coins and PRODUCT_ID have
			// already been overwritten.
			if (!readyToPurchase) {
				showToast("Billing not initialized.");
			} else {
				// Starts the purchase flow; the balance changes later in onProductPurchased, not
				// here.
				bp.purchase(PRODUCT_ID);
				
				super.handleMessage(msg);

				// A product that is already owned is consumed at once so it does not block a new
				// purchase.
				if(bp.isPurchased(PRODUCT_ID))
					bp.consumePurchase(PRODUCT_ID);
			}

		}
	}

	// in-app active results
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The billing processor sees the result first; when it is null after onDestroy or does not
		// handle the result, the superclass gets it.
		if (bp == null || !bp.handleActivityResult(requestCode, resultCode, data))
			super.onActivityResult(requestCode, resultCode, data);
	}

	/*
	 * Util function for in-app billig
	 * input parameter: coin's count value
	 * return value: corresponding product ID
	 */
	private String buyFeatureCoin(int coin) {
		// Maps a coin count to its SKU by exact match; any other count, including 0, returns an
		// empty string. Example: 20000 gives sku_coin20000.
		String featureId = "";
		if (coin == 1000) {
			featureId = sku_coin1000;
		} else if (coin == 3200) {
			featureId = sku_coin3200;
		} else if (coin == 8000) {
			featureId = sku_coin8000;
		} else if (coin == 20000) {
			featureId = sku_coin20000;
		} else if (coin == 80000) {
			featureId = sku_coin80000;
		} else if (coin == 200000) {
			featureId = sku_coin200000;
		}

		return featureId;
	}

	@Override 
	public void onStart() {
		super.onStart(); 
		serverManager.onStart(this);
		if(!isShowed){
			synchronized (this) {
		}
			isShowed = true;
		}
	}

	@Override
	public void onPause() {
		serverManager.onPause(this);
		SoundManager.sharedSoundManager().pauseMusic(); 
		CCDirector.sharedDirector().onPause(); 
		super.onPause();
	}

	@Override
	public void onStop() {
		serverManager.onStop(this);
		super.onStop();
	}

	@Override
	public void onResume() {
		serverManager.onResume(this);
		SoundEngine.sharedEngine().resumeSound();
		CCDirector.sharedDirector().onResume(); 
		super.onResume();
	}

	@Override
	public void onDestroy() { 
		serverManager.onDestroy(this);
		SoundManager.sharedSoundManager().stopMusic(); 
		CCDirector.sharedDirector().end(); 
		// release is wrapped so that bp is still set to null in finally, which is what the null
		// check in onActivityResult depends on.
		try {
			bp.release();
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			bp = null;
		}
		super.onDestroy(); 
	}
	
	@Override
	public void onBackPressed() {
		System.exit(0);
		super.onBackPressed();
	}

	public static void requestFacebookLogin() {
	}

	public static void slider(Activity gameActivity) {
		
	}

	public void  AlertDialogue() {
		alertDialog = new Dialog(this,
				android.R.style.Theme_Translucent);
		alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alertDialog.setContentView(R.layout.alertdialog);
		Button okbtn = (Button) alertDialog.findViewById(R.id.btnRate);

		okbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});
	}

	/**
	 * Runs on the UI thread: starts sign-in, uses the coin balance as the score, queues it in the
	 * outbox, pushes it if signed in, then opens the leaderboard list.
	 */
	public void HighScore() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				beginUserInitiatedSignIn(); 
				
				finalScore = SharedPref.getIntValue("coins", 0);

				updateLeaderboards(finalScore);
				// isSignedIn is checked right after sign-in is requested, so the push only happens
				// if a session is already connected.
				if (isSignedIn()) {
					pushAccomplishments();
				}

				onShowLeaderboardsRequested();
			}

		});

	}

	/**
	 * Keeps only a higher score. A pending easy score of -1 is replaced by any balance of 0 or
	 * more, such as 5000; when mHardMode is false the easy slot is used.
	 */
	private void updateLeaderboards(int shared) {
		if (mHardMode && mOutbox.mHardModeScore < finalScore)
			mOutbox.mHardModeScore = shared;
		else if (!mHardMode && mOutbox.mEasyModeScore < finalScore) 
			mOutbox.mEasyModeScore = shared;
	}
	/*
	 * Push Accomplishments
	 */
	private void pushAccomplishments() {
		// Submits each pending score to its leaderboard, then resets it to -1 so it is not sent
		// twice.
		if (!isSignedIn()) {
			// can't push to the cloud, so save locally
			mOutbox.saveLocal(this);
		} else {
			if (mOutbox.mEasyModeScore >= 0) {
				Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_easy), mOutbox.mEasyModeScore);
				mOutbox.mEasyModeScore = -1;
			}
			if (mOutbox.mHardModeScore >= 0) {
				Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_hard), mOutbox.mHardModeScore);
				mOutbox.mHardModeScore = -1;
			}
			mOutbox.saveLocal(this);
		}
	}
	/**
	 * Outbox
	 */
	class AccomplishmentsOutbox { 
		boolean mPrimeAchievement = false;
		boolean mHumbleAchievement = false;
		boolean mLeetAchievement = false;
		boolean mArrogantAchievement = false;
		int mBoredSteps = 0; 
		int mEasyModeScore = -1;
		int mHardModeScore = -1;

		/**
		 * True only when no flag is set, the step count is zero and both scores are below zero.
		 */
		boolean isEmpty() {
			return !mPrimeAchievement && !mHumbleAchievement
					&& !mLeetAchievement && !mArrogantAchievement
					&& mBoredSteps == 0 && mEasyModeScore < 0
					&& mHardModeScore < 0;
		}

		public void saveLocal(Context ctx) {
		}

		public void loadLocal(Context ctx) {
		}
	}
	
	
	/**
	 * The leaderboard list opens only when signed in; otherwise nothing happens.
	 */
	private void onShowLeaderboardsRequested() {
		if (isSignedIn()) {
			startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()),		RC_UNUSED);
		}
	}
	
	@Override
	public void onSignInFailed() {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {

			} 
		});
	}

	@Override 
	public void onSignInSucceeded() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

			} 
		}); 
 
	}

	private void loadRewardedVideoAd() {
	}
	/**
	 * The placement is stored in m_placement, but the ad request always uses the fixed "rewarded"
	 * placement.
	 */
	public synchronized void showRewardedIntersialAds(String placement)
	{  
		m_placement=placement;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				serverManager.showAds(BigCasinoSlotsActivity.this,"rewarded");
				
			}});
	}
	public void showRewardedVideo() {
	}
}
