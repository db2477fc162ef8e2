/*
 * Adapts a network ResponseCallback to a LoginCallback by passing the code and message straight to
 * onLoginResult, unparsed.
 */
package com.midedor.sdk.utils;

import com.midedor.sdk.network.ResponseCallback;
import com.midedor.sdk.login.LoginCallback;

final class LoginResponseCallback implements ResponseCallback {
	private final LoginCallback callback;
	
	LoginResponseCallback(LoginCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public final void onResult(int code, String message) {
		callback.onLoginResult(code, message);
	}
}
