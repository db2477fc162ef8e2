/*
 * Handles a finished payment. Code 0 reports success with the order's type and message, then
 * finishes the activity. Any other code resets the payment when extra parameters exist, then shows
 * the message as a toast.
 */
package com.midedor.sdk;

import android.text.TextUtils;

import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.pay.PayResultCallback;
import com.midedor.sdk.ui.ResourceUtils;

final class PayResultListener implements PayResultCallback {

	final PaymentActivity activity;

	PayResultListener(PaymentActivity pa) {
		this.activity = pa;
	}

	@Override
	public final void onPayResult(OrderInfo orderInfo) {
		if ((orderInfo.code == 0)
				|| ((orderInfo.code == 0) && (PaymentActivity.payOrder.getPayChannel() == 1))) {
			this.activity.payCallback.onPayCallback(0, orderInfo.type,
					orderInfo.message);
			this.activity.activity.finish();
		} else {
			// The literal text "null" counts as having no extra parameters, the same as an empty
			// value.
			if (!"null".equals(PaymentActivity.payOrder.getExtraParams())
					&& !TextUtils.isEmpty(PaymentActivity.payOrder
							.getExtraParams())) {
				this.activity.resetPayment();
			}
			ResourceUtils.showToast(this.activity.activity, orderInfo.message);
		}
	}
}
