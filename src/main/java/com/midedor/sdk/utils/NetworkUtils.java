/*
 * Reports true only when the active network is of mobile or Wi-Fi type. A missing service, no
 * active network, another type or any exception gives false.
 */
package com.midedor.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
	public static boolean isNetworkAvailable(Context mContext) {

		try {
			ConnectivityManager connectivity = (ConnectivityManager) mContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			if (connectivity != null) {
				int[] networkTypes = { ConnectivityManager.TYPE_MOBILE,
						ConnectivityManager.TYPE_WIFI };

				for (int networkType : networkTypes) {
					// The same active network is fetched on each pass, so the loop only compares
					// its type with each listed type.
					NetworkInfo info = connectivity.getActiveNetworkInfo();
					if (info != null && info.getType() == networkType) {
						return true;
					}
				}
				return false;
			}
			return false;
		} catch (Exception e) {
			return false;
		}
	}
}
