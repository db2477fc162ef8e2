package com.midedor.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.midedor.sdk.ui.ResourceUtils;

final class PaymentResultRunnable implements Runnable {

	final PaymentActivity activity;
	private final Intent intent;

	PaymentResultRunnable(PaymentActivity pa, Intent i) {
		this.activity = pa;
		this.intent = i;
	}

	@Override
	public final void run() {
		Bundle localBundle = this.intent.getExtras();
		if (localBundle != null) {
			String str = localBundle.getString("statusCode");
			if (!TextUtils.isEmpty(str)) {
				int i = 11;
				if (localBundle.getInt("reqCode") == 98107) {
					i = 12;
				}
				if (str.equals("0")) {
					this.activity.activity.finish();
					this.activity.payCallback.onPayCallback(0, i, "支付成功");
				} else {
					if (!"null".equals(PaymentActivity.payOrder.getExtraParams())
							&& !TextUtils.isEmpty(PaymentActivity.payOrder
									.getExtraParams())) {
						this.activity.resetPayment();
					}
					if (str.equals("-999")) {
						ResourceUtils.showToast(this.activity.activity, "用户取消操作");
					} else if (str.equals("-100")) {
						ResourceUtils.showToast(this.activity.activity, "支付参数错误!");
					} else {
						ResourceUtils.showToast(this.activity.activity, "支付失败");
					}
				}
			}
		}
	}
}
