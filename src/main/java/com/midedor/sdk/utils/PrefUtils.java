/*
 * Stores a long under the given key in the app's default SharedPreferences; commit writes it
 * synchronously before returning.
 */
package com.midedor.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PrefUtils {

	/**
	 * 保存long型数据
	 */
	public static void putLongPref(Context mContext, String key, long value) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
		pref.edit().putLong(key, value).commit(); // 提交数据
	}
}
