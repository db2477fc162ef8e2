/*
 * Builds request URLs and starts DataRequestTask jobs. Responses go through adapter callbacks: the
 * pay-type query to PayTypeCallback and the login query to LoginResponseCallback.
 */
package com.midedor.sdk.utils;

import com.midedor.sdk.network.DataRequestTask;
import com.midedor.sdk.login.LoginCallback;
import com.midedor.sdk.pay.PayCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class RequestUtils {
	public static void requestPayType(String payTypeRequestURL, PayCallback callback) {
		// A null URL reports code -1 with type 0; a null callback just returns because there is no
		// one to notify.
		if(callback == null || payTypeRequestURL == null) {
			if(callback != null) {
				callback.onPayCallback(-1, 0, "请求失败");
			}
			return;
		}else{
			Mlog.d("========获取支付Type请求数据host:" + payTypeRequestURL);
			DataRequestTask task = new DataRequestTask(payTypeRequestURL, new PayTypeCallback(callback));
			task.execute();
		}
	}
	
	/**
	 * 百度登录请求
	 * @param accessToken
	 * @param msg
	 * @param host
	 * @param callback
	 */
	public static void requestBaiduLogin(String accessToken, String msg, String host, LoginCallback callback) {
		String sdkParams = "";
		try {
			sdkParams = URLEncoder.encode(msg, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Only msg is URL-encoded, and param stays empty if encoding fails; accessToken goes in as
		// given. Parameters are appended with &, so host is expected to end inside a query string.
		String requestURL = host + "&action=BaiDuLogin&access_token=" + accessToken + "&param=" + sdkParams;
		DataRequestTask task = new DataRequestTask(requestURL, new LoginResponseCallback(callback));
		task.execute();
	}
}
