// Stand-in for the Baidu game platform SDK: init, sign-in, float view, pay and exit (the real SDK and its service are not available here).
package com.baidu.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

/**
 * Answers come on the main thread after the call, as the platform's would. Init and login succeed
 * unless a test sets another code; pay is billing and answers unpaid (-31) unless a test sets 0.
 */
public class BDGameSDK {

	public static int initResult = 0;
	public static int loginResult = 0;
	public static int payResult = -31;

	/** The order of the last pay call. */
	public static PayOrderInfo lastPayOrder;

	/** The listeners the game set; the platform calls them when the player switches account or the session ends. */
	public static IResponse<Void> changeAccountListener;
	public static IResponse<Void> sessionInvalidListener;

	private static String accessToken;
	private static String uid;
	private static int logins = 0;

	public static void init(Activity activity, boolean debug, IResponse<Void> listener) {
		answer(listener, initResult, initResult == 0 ? "init success" : "init failed", null);
	}

	public static void login(IResponse<Void> listener) {
		if (loginResult == 0) {
			logins++;
			uid = "bd" + logins;
			accessToken = UUID.randomUUID().toString();
		}
		answer(listener, loginResult, loginResult == 0 ? "login success" : "login failed", null);
	}

	public static String getLoginAccessToken() {
		return accessToken;
	}

	public static String getLoginUid() {
		return uid;
	}

	/** There is no float window here. */
	public static void showFloatView(Activity activity) {
	}

	public static void closeFloatView(Activity activity) {
	}

	/** There are no announcements here. */
	public static void getAnnouncementInfo(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void pay(PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> listener) {
		lastPayOrder = order;
		answer(listener, payResult, payResult == 0 ? "paid" : "unpaid", order);
	}

	/** Asks the player; the listener runs only when the player confirms. */
	public static void gameExit(Activity activity, final OnGameExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("\u9000\u51fa\u6e38\u620f\uff1f")
				.setPositiveButton("\u9000\u51fa", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onGameExit();
					}
				}).setNegativeButton("\u53d6\u6d88", null).show();
	}

	public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
		changeAccountListener = listener;
	}

	public static void setSessionInvalidListener(IResponse<Void> listener) {
		sessionInvalidListener = listener;
	}

	private static <T> void answer(final IResponse<T> listener, final int code, final String desc, final T data) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onResponse(code, desc, data);
			}
		});
	}
}
