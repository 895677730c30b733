/*
 * Shows the loading layout and gets the ServerManager instance with this activity as context. It
 * then starts BigCasinoSlotsActivity and finishes itself, so Back does not return here.
 */
package com.syveno.enchantedunicornslots.heartofvegas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.appninja.serveradsmanager.ServerManager;

public class SplashActivity extends Activity {
	public static  String app_ID="YOUR_APP_ID";
	Thread timer; 
	public ServerManager serverManager=null;
	private boolean isLoaded=false;
	boolean isMainActivityStarted=false;
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashloadingscreen); 
		// serverManager is null on a new instance, so the first branch runs; both branches start
		// the main activity.
		if (serverManager == null){
			serverManager = ServerManager.getInstance(this);
		startMainActivity();
		}else
			startMainActivity();
		
	}
	public void startMainActivity(){
		Intent intent = new Intent(SplashActivity.this,BigCasinoSlotsActivity.class);
		startActivity(intent);
		
		this.finish();
	}
	/**
	 * A background thread checks isLoaded once a second and finishes the activity once it is true.
	 */
	private void initialize(){
		
		timer = new Thread(){
			public void run(){
				try{
					synchronized (this) {
						while(!isLoaded)
							sleep(1000);
					}
				}catch(InterruptedException e){
					e.printStackTrace();
				}
				finally{
					if (isLoaded)
						finish();
				}
			}
		};
		timer.start();
	}
}
