/*
 * Passes a channel's pay result to the caller's PayCallback only when its code is -999; for any
 * other code it shows a toast on the stored activity saying the result is still being checked.
 */
package com.midedor.sdk.pay.impl;

import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.ui.ResourceUtils;

final class PayQueryCallback implements com.midedor.sdk.pay.PayResultCallback {
	final PaymentCenterImpl center;
	
	PayQueryCallback(PaymentCenterImpl center) {
		this.center = center;
	}
	
	@Override
	public final void onPayResult(OrderInfo result) {
		if (result.code == -999) {
			center.payCallback.onPayCallback(result.code, result.type, result.message);
		} else {
			ResourceUtils.showToast(center.activity, "支付结果正在查询中,请稍后!");
		}
	}
}
