/*
 * Static helpers that read device and app data. getDeviceInfo fills a PayParams with telephony
 * identifiers, model, Wi-Fi MAC and app version name, using getSubscriberInfo's chain of fallbacks
 * for the IMSI. Most failures are swallowed and turned into defaults, so callers get partial or
 * default values rather than exceptions.
 */
package com.midedor.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.midedor.sdk.model.PayParams;

public final class DeviceUtils {
	/**
	 * 获取设备信息
	 */

	public static PayParams getDeviceInfo(Context activity) {
		// Any exception, such as a missing phone-state permission, leaves the remaining fields at
		// their PayParams defaults and still returns the object.
		PayParams params = new PayParams();
		try {
			TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = tm.getDeviceId();
			String phoneNumber = tm.getLine1Number();
			String simSerialNumber = tm.getSimSerialNumber();
			String phoneName = Build.MODEL;
			boolean isReadySim = tm.getSimState() == TelephonyManager.SIM_STATE_READY;
			String imsi = getSubscriberInfo(activity);
			// getSubscriberInfo never returns null or empty, so the IMEI field always gets some
			// value when the device id is missing.
			if (TextUtils.isEmpty(imei)) {
				imei = imsi;
			}
			params.setImsiReady(isReadySim);
			params.setImsi(imsi);
			params.setImei(imei);
			params.setPhoneModel(phoneName);
			params.setLine1Number(phoneNumber);
			params.setSimSerialNumber(simSerialNumber);
			params.setMacAddress(getWifiMacAddress(activity));
			params.setApkVersion(getAppVersionName(activity));
		} catch (Exception e) {
		}
		return params;
	}

	/**
	 * Accepts at most eight characters of digits with an optional fraction, or a leading dot:
	 * "12.5" and ".5" pass, while "12." and "" fail. A null argument is caught and gives false.
	 */
	public static boolean isNumeric(String str) {
		try {
			if (str.length() > 8) {
				return false;
			}
			if (str.matches("^(([0-9]+)([.]([0-9]+))?|([.]([0-9]+)))$")) {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	/**
	 * 获取App版本名
	 */
	public static String getAppVersionName(Context context) {
		// "1.1" is kept only when the package lookup throws; a found package with a null
		// versionName returns null.
		String versionName = "1.1";
		PackageManager pm = context.getPackageManager();
		PackageInfo pinfo;
		try {
			pinfo = pm.getPackageInfo(context.getPackageName(), 0);
			if (pinfo != null) {
				versionName = pinfo.versionName;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * 获取App版本号
	 */
	public static String getAppVersionCode(Context context) {
		String verCode = "13";
		PackageInfo pinfo;
		try {
			pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			verCode = pinfo.versionCode + "";
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return verCode;
	}

	/**
	 * 根据不同卡手机返回其IMSI号
	 */
	private static String getSubscriberInfo(Context context) {
		// Tries each source in turn until one is non-empty: subscriber id, SIM operator code, a
		// hidden slot-1 method, a second telephony service found through reflection, then a
		// reflected per-slot SIM serial. If all fail, or anything throws, "000000" is returned.
		String imsi = "";
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			imsi = tm.getSubscriberId();
			if(imsi == null || "".equals(imsi)) {
				imsi = tm.getSimOperator();
			}
			if (imsi == null || "".equals(imsi)) {
				try {
					java.lang.reflect.Method methodGemini = tm.getClass().getDeclaredMethod("getSubscriberIdGemini",
							int.class);
					methodGemini.setAccessible(true);
					imsi = (String) methodGemini.invoke(tm, Integer.valueOf(1));
				} catch (Exception e) {
				}
			}
			if (imsi == null || "".equals(imsi)) {
				try {
					final Class phoneFactoryClass = Class.forName("com.android.internal.telephony.PhoneFactory");
					final java.lang.reflect.Method getServiceName = phoneFactoryClass.getMethod("getServiceName",
							String.class, int.class);

					final TelephonyManager tm2 = (TelephonyManager) context.getSystemService((String) getServiceName
							.invoke(phoneFactoryClass, Context.TELEPHONY_SERVICE, Integer.valueOf(1)));
					imsi = tm2.getSubscriberId();
				} catch (Exception e) {
				}
			}
			if (imsi == null || "".equals(imsi)) {
				try {
					java.lang.reflect.Method methodGemini = tm.getClass().getDeclaredMethod("getSimSerialNumber",
							int.class);
					methodGemini.setAccessible(true);
					imsi = (String) methodGemini.invoke(tm, Integer.valueOf(1));
				} catch (Exception e) {
				}
			}
			if(imsi == null || "".equals(imsi)) {
				imsi = "000000";
			}
		} catch (Exception e) {
			imsi = "000000";
		}
		return imsi;
	}
	
	private static String getWifiMacAddress(Context context) {
		String mac = "";
		WifiManager wimanager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = (wimanager == null) ? null : wimanager.getConnectionInfo();
		try {
			// wifiInfo was read before this toggle, so the MAC returned comes from the earlier
			// connection info.
			if (!wimanager.isWifiEnabled()) {
				wimanager.setWifiEnabled(true); // briefly toggle wifi when it is disabled
				wimanager.setWifiEnabled(false);
			}
			if (null != wifiInfo) {
				return wifiInfo.getMacAddress();
			}
		} catch (Exception e) {

		}
		// An empty string comes back when there is no connection info or a call throws.
		return mac;
	}
	
}
