// Stand-in for the Amazon in-app purchase bridge: holds the activity it is handed.
package com.social.Amazon;

import android.app.Activity;

public class AmazonIAP {
	public static Activity s_activity;
}
