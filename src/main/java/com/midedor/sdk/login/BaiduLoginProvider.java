/*
 * Starts Baidu SDK login, with a BaiduLoginResponse delivering the outcome to loginCallback.
 */
package com.midedor.sdk.login;

import com.baidu.gamesdk.BDGameSDK;

/**
 * 百度登录器
 */
public final class BaiduLoginProvider {
	
	public final void login(String host, String msg, LoginCallback loginCallback) {
		BDGameSDK.login(new BaiduLoginResponse(this, msg, host, loginCallback));
	}
}
