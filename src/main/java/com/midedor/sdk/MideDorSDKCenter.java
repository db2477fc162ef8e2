/*
 * Process-wide SDK entry. initSDK stores the game activity and init callback in static fields,
 * then starts BDGameSDK init with an InitResponseListener and creates the ad page. Login goes
 * through a new BaiduLoginProvider on each call.
 */
package com.midedor.sdk;

import android.app.Activity;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.BDGameSDK;
import com.midedor.sdk.login.BaiduLoginProvider;
import com.midedor.sdk.login.InitBaiDuCallback;
import com.midedor.sdk.login.LoginCallback;

/**
 * SDK入口：初始化、登录、支付类型名称
 */
public final class MideDorSDKCenter {

	private static MideDorSDKCenter instance;

	/**
	 * 游戏Activity，initSDK时保存
	 */
	public static Activity context;

	/**
	 * 初始化回调，平台初始化结束时由InitResponseListener调用
	 */
	public static InitBaiDuCallback initCallback;

	private ActivityAdPage adPage;

	public static MideDorSDKCenter getInstance() {
		if (instance == null) {
			instance = new MideDorSDKCenter();
		}
		return instance;
	}

	public void initSDK(Activity activity, boolean isDebug, InitBaiDuCallback callback) {
		// Stored before BDGameSDK.init so that they are set when its listener runs.
		context = activity;
		initCallback = callback;
		BDGameSDK.init(activity, isDebug, new InitResponseListener(this));
		adPage = new ActivityAdPage(activity, new AdCloseListener(this));
	}

	public void doSdkLogin(String host, String msg, LoginCallback callback) {
		new BaiduLoginProvider().login(host, msg, callback);
	}

	/**
	 * 支付类型名称，用于统计
	 */
	public String getPayType(int type) {
		switch (type) {
		case 4:
		case 17:
			return "话费";
		case 11:
		case 12:
			return "网页支付";
		case 26:
			return "百度";
		case 46:
			return "微信支付";
		default:
			// Unlisted types come back as their number; for example, 99 gives "99".
			return String.valueOf(type);
		}
	}
}
