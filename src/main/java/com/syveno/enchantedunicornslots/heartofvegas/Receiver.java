/*
 * A started service with no binding interface: onBind returns null.
 */
package com.syveno.enchantedunicornslots.heartofvegas;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class Receiver extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
