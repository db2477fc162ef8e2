package com.midedor.sdk.pay.qq;

import android.content.Intent;

import com.midedor.sdk.H5PayActivity;
import com.midedor.sdk.bean.response.QqWapPayResponse;

/**
 * Sets the order id, then opens the server's pay URL in H5PayActivity. The result returns with
 * request code 98101.
 */
final class OpenUrlTask implements Runnable {
	
	private final QqWapPayResponse response;
	
	final QqUrlPayHandler handler;
	
	OpenUrlTask(QqUrlPayHandler pay, QqWapPayResponse info) {
		this.handler = pay;
		this.response = info;
	}
	
	@Override
	public final void run() {
		handler.payInfo.setOrderId(this.response.getOrderId());
		Intent intent = new Intent();
		intent.setClass(handler.activity, H5PayActivity.class);
		intent.putExtra("wapPayRequestUrl", this.response.getPayUrl());
		handler.activity.startActivityForResult(intent, 98101);
	}
}
