/*
 * Turns the Baidu SDK login result into a LoginCallback report. A cancel gives code 2, and any
 * code other than 0 or -20 gives -1. On success the access token is passed to a server login
 * request that receives the same callback.
 */
package com.midedor.sdk.login;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.utils.Mlog;
import com.midedor.sdk.utils.RequestUtils;
import com.midedor.sdk.utils.SdkConfig;

/** 
 * @Description: Baidu登陆回调处理类
 * 
 */
final class BaiduLoginResponse implements IResponse {

	private final String msg;

	private final String host;

	private final LoginCallback callback;
	
	BaiduLoginResponse(BaiduLoginProvider provider, String msg, String host, LoginCallback callback) {
		this.msg = msg;
		this.host = host;
		this.callback = callback;
	}

	@Override
	public final void onResponse(int resultCode, String resultDesc, Object extraData) {
		switch (resultCode) {
			case -20: // 取消登录
				Mlog.e( "BaiDuLogin  取消登录" );
				callback.onLoginResult( 2, "" );
				break;
			case 0: // 登录成功
				Mlog.e( "BaiDuLogin  登录成功" );
				BDGameSDK.showFloatView( MideDorSDKCenter.context );
                String accessToken = BDGameSDK.getLoginAccessToken();// 获取access token
                // The Baidu uid saved here is read by BaiduPayChannel as the order's cpUid, so
                // login must succeed before a Baidu payment.
                SdkConfig.apiKey = BDGameSDK.getLoginUid();
                RequestUtils.requestBaiduLogin(
                        accessToken,
                        msg,
                        host,
                        callback );
				break;
			default:
				Mlog.e( "BaiDuLogin  登录失败" );
				callback.onLoginResult( -1, "" );
				break;
		}
	}
}
