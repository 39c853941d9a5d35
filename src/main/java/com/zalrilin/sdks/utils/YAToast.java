/*
 * Short messages shown to the player.
 */
package com.zalrilin.sdks.utils;

import android.app.Activity;
import android.widget.Toast;

public class YAToast {
	public static void showMsg(Activity activity, String msg) {
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}
}
