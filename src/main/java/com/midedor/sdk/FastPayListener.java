/*
 * Confirm callback for the fast-pay prompt. Confirming adds the order amount to the parameter map
 * and posts it to the order's return URL plus the fast-process path. It then starts an SMS payment
 * that reports to a PayResultListener.
 */
package com.midedor.sdk;

import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.pay.PayChannel;
import com.midedor.sdk.pay.sms.SmsPayment;
import com.midedor.sdk.ui.ConfirmCallback;

import java.util.Map;

final class FastPayListener implements ConfirmCallback {

	final PaymentActivity activity;
	private final Map params;

	FastPayListener(PaymentActivity pa, Map params) {
		this.activity = pa;
		this.params = params;
	}

	@Override
	public final void onConfirm() {
		// This writes into the map passed to the constructor, so the caller's map gains "paidAmt"
		// too.
		this.params.put("paidAmt", PaymentActivity.payOrder.getAmount());
		PayChannel smsPayment = new SmsPayment();
		UrlRequest urlRequest = new UrlRequest(
				activity.activity,
				1000200040000000L,
				PaymentActivity.payOrder.getReturnUrl() + "/samplepay/service/fastProcess/",
				this.params);
		smsPayment.startPay(this.activity.activity, PaymentActivity.payOrder,
				new PayResultListener(this.activity), this.activity.handler, urlRequest);
	}

	@Override
	public final void onCancel() {
		// Declining reports a failure and closes the activity only when the order's pay channel is
		// 1; otherwise nothing happens.
		if (PaymentActivity.payOrder.getPayChannel() == 1) {
			this.activity.payCallback.onPayCallback(1, 4, "支付失败");
			this.activity.activity.finish();
		}
	}
}
