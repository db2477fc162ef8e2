/*
 * Turns messages posted to the session handler into actions on the shared PaymentCenterImpl. -1
 * and -2 end the payment through exit, while 9 shows and 10 dismisses a progress dialog while the
 * stored activity is still live. Other codes are ignored and any exception is swallowed.
 */
package com.midedor.sdk.pay.impl;

import android.os.Handler;
import android.os.Message;

import com.midedor.sdk.ui.DialogUtils;

final class PaymentHandler extends Handler {
	final PaymentCenterImpl center;
	
	PaymentHandler(PaymentCenterImpl center) {
		this.center = center;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		try {
			super.handleMessage(msg);
			switch (msg.what) {
			case -2:
				center.exit(-2);
				break;
			case -1:
				center.exit(-1);
				break;
			case 9:
				if(center.activity != null && !center.activity.isFinishing()) {
					DialogUtils.showProgress(center.activity);
				}
				break;
			case 10:
				if(center.activity != null && !center.activity.isFinishing()) {
					DialogUtils.dismissProgress();
				}
				break;
			}
		} catch (Exception e) {
		}
	}
}
