/*
 * Receives platform login and account-change results as a code and a description.
 */
package com.midedor.sdk.login;

/**
 * 登录回调
 */
public interface LoginCallback {

	void onLoginResult(int ret_code, String ret_desc);

	void onChangeAccountResult(int ret_code, String ret_desc);
}
