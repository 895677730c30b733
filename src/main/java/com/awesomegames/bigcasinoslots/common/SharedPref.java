/*
 * Reads and writes integers in the app's private preferences file named BigCasinoSlots. initialize
 * must run before any get or put, since both use the field it sets; each put commits at once.
 */
package com.awesomegames.bigcasinoslots.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.syveno.enchantedunicornslots.heartofvegas.BigCasinoSlotsActivity;

public class SharedPref {
	private static SharedPreferences mPrefs;

	public static void initialize() {
		mPrefs = BigCasinoSlotsActivity.app.getSharedPreferences("BigCasinoSlots", Context.MODE_PRIVATE);
	}

	public static int getIntValue(String key, int defValue) {
		return mPrefs.getInt(key, defValue);
	}

	public static void putValue(String key, int value) {
		mPrefs.edit().putInt(key, value).commit();
	}
}
