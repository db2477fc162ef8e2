/*
 * Reports a payment result carried in an intent's extras. Status "0" finishes the activity and
 * reports success. Any other status resets the payment when the order has extra parameters, then
 * shows a toast.
 */
package com.midedor.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.midedor.sdk.ui.ResourceUtils;

final class PaymentResultRunnable implements Runnable {

	final PaymentActivity activity;
	private final Intent intent;

	PaymentResultRunnable(PaymentActivity pa, Intent intent) {
		this.activity = pa;
		this.intent = intent;
	}

	@Override
	public final void run() {
		Bundle extras = this.intent.getExtras();
		// Missing extras or an empty status leave everything unchanged.
		if (extras != null) {
			String statusCode = extras.getString("statusCode");
			if (!TextUtils.isEmpty(statusCode)) {
				// The pay type is 11 by default; a reqCode of 98107 reports type 12 instead.
				int payType = 11;
				if (extras.getInt("reqCode") == 98107) {
					payType = 12;
				}
				if (statusCode.equals("0")) {
					this.activity.activity.finish();
					this.activity.payCallback.onPayCallback(0, payType, "支付成功");
				} else {
					if (!"null".equals(PaymentActivity.payOrder.getExtraParams())
							&& !TextUtils.isEmpty(PaymentActivity.payOrder
									.getExtraParams())) {
						this.activity.resetPayment();
					}
					// "-999" shows a user-cancelled toast and "-100" a parameter-error toast.
					// Anything else shows a generic failure toast.
					if (statusCode.equals("-999")) {
						ResourceUtils.showToast(this.activity.activity, "用户取消操作");
					} else if (statusCode.equals("-100")) {
						ResourceUtils.showToast(this.activity.activity, "支付参数错误!");
					} else {
						ResourceUtils.showToast(this.activity.activity, "支付失败");
					}
				}
			}
		}
	}
}
