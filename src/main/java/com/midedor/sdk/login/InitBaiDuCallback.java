/*
 * Receives the outcome of SDK init; MideDorSDKCenter keeps it in a static field.
 */
package com.midedor.sdk.login;

/**
 * SDK初始化回调，code 0成功
 */
public interface InitBaiDuCallback {

	void onInitBaiDuCallback(int code, String message);
}
