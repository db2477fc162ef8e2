package com.midedor.sdk.pay;

/**
 * 支付结果回调
 */
public interface PayCallback {

	/**
	 * @param code 结果码，0成功，-999取消
	 * @param type 支付类型
	 * @param message 结果描述
	 */
	void onPayCallback(int code, int type, String message);
}
