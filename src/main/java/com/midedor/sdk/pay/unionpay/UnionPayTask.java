/*
 * Runnable run on the UI thread that starts the UnionPay payment activity from the handler's
 * activity, passing the reply's transaction number.
 */
package com.midedor.sdk.pay.unionpay;

import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;
import com.midedor.sdk.response.model.UnionPayInfo;

final class UnionPayTask implements Runnable {
	
	private final UnionPayInfo response;
	
	final UnionPayHandler handler;
	
	UnionPayTask(UnionPayHandler payHandler, UnionPayInfo info) {
		this.handler = payHandler;
		this.response = info;
	}

	@Override
	public final void run() {
		UPPayAssistEx.startPayByJAR(this.handler.activity, PayActivity.class, null, null, this.response.getTn(), "00");
	}
}
