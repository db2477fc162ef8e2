package com.midedor.sdk.pay;

import com.midedor.sdk.model.OrderInfo;

/**
 * 支付回调
 * 
 *
 */
public interface PayResultCallback {

	/**
	 * 支付回调
	 * 
	 * @param orderInfo 支付的结果及描述
	 */
	void onPayResult(OrderInfo orderInfo);
}
