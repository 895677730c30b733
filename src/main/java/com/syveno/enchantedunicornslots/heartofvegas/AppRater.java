/*
 * Counts app launches in the "apprater" preferences and shows a translucent rate dialog once the
 * launch and day thresholds are met. app_launched updates the stored counters and commits them,
 * then posts showRateDialog to run 100 ms later. The Rate button opens the store page for the
 * package name captured in app_launched.
 */
package com.syveno.enchantedunicornslots.heartofvegas;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class AppRater {
	/**
	 * Zero days and one launch mean both checks pass on every call, so the dialog is scheduled
	 * each time app_launched runs.
	 */
	private final static int DAYS_UNTIL_PROMPT = 0;
	private final static int LAUNCHES_UNTIL_PROMPT = 1;

	private final static String APP_TITLE = "Party Slots";
	/**
	 * Set in app_launched and read when the Rate button is clicked, so app_launched must run
	 * before showRateDialog.
	 */
	private static String APP_PNAME = "";

	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", 0);
		APP_PNAME = mContext.getPackageName();

		SharedPreferences.Editor editor = prefs.edit();
		// The counter starts at 0 when the key is missing, so the first launch stores 1.
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);
		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// A stored 0 means no first launch has been recorded yet, so the current time is saved
		// once and kept on later launches.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}
		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			// Days are turned into milliseconds with int arithmetic: 0 days gives 0, so any time
			// at or after the first launch passes.
			if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
				// The Handler posts to the calling thread's looper; the commit below runs before
				// the dialog does.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						showRateDialog(mContext, editor);
					}
				}, 100);
			}
		}
		editor.commit();
	}

	public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
		final Dialog dialog = new Dialog(mContext,android.R.style.Theme_Translucent);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v=inflater.inflate(R.layout.dialog, null);

		Button b1 = (Button) v.findViewById(R.id.btnRate);
		b1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A market URI with the package id asks the store app to open this app's details
				// page.
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PNAME)));
				dialog.dismiss();
			}
		});

		Button b2 = (Button) v.findViewById(R.id.btnLater);
		b2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.setContentView(v);
		dialog.show();
	}
}
