// Stand-in for the ipaynow SDK's IpaynowPlugin (the real SDK is not available here): starts IpaynowActivity, which answers unpaid unless a test sets IpaynowPlugin.paid.
package com.ipaynow.plugin.api;

import android.app.Activity;
import android.content.Intent;

public class IpaynowPlugin {

	/** Set by tests only; when false (the default) IpaynowActivity answers failed. */
	public static boolean paid = false;

	public static final int REQUEST_CODE = 98108;

	public static void pay(Activity activity, String params) {
		Intent intent = new Intent(activity, IpaynowActivity.class);
		intent.putExtra("params", params);
		activity.startActivityForResult(intent, REQUEST_CODE);
	}
}
