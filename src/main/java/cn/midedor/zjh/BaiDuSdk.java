/*
 * Bridges the game's login interface to the MideDor SDK: login passes host and message to the SDK
 * center and relays its result to the caller's callback, while the type-based login, account
 * change and exit methods do nothing.
 */
package cn.midedor.zjh;

import cn.midedor.jni.LoginSdkCallback;
import cn.midedor.jni.LoginSdkImp;

import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.login.LoginCallback;
import com.midedor.sdk.utils.Mlog;

public class BaiDuSdk implements LoginSdkImp {

	/**
	 * 登录接口
	 */
	public void login(String host, String msg, final LoginSdkCallback callback) {
		MideDorSDKCenter.getInstance().doSdkLogin(host, msg, new LoginCallback() {

			@Override
			public void onChangeAccountResult(int ret_code, String ret_desc) {

			}

			@Override
			public void onLoginResult(int ret_code, String ret_desc) {
				// Only the log line depends on code 200; both branches forward the same code and
				// description, so the caller judges success.
				if (ret_code == 200) {
					Mlog.d("登录成功:" + ret_code + "   " + ret_desc);
					callback.onLoginResult(ret_code, ret_desc);
				} else {
					Mlog.d("登录失败：" + ret_code + "   " + ret_desc);
					callback.onLoginResult(ret_code, ret_desc);
				}
			}

		});
	}

	/**
	 * 根据类型登录接口
	 */
	public void loginWithType(String host, String msg, int type,
			LoginSdkCallback callback) {
	}

	/**
	 * 切换帐号接口
	 */
	public void changeAccount(String msg, LoginSdkCallback callback) {
	}

	/**
	 * 结束游戏接口
	 */
	public void exitGame(String msg) {

	}
}
