/*
 * Thin android.util.Log wrapper; d and e use the MideDorSDK tag unless d is given its own.
 */
package com.midedor.sdk.utils;

import android.util.Log;

/**
 * SDK日志
 */
public final class Mlog {

	private static final String TAG = "MideDorSDK";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
