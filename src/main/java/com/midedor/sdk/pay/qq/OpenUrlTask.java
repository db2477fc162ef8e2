/*
 * Runnable that QqUrlPayHandler posts to the UI thread. It records the reply's order id on the
 * handler's payOrder and opens H5PayActivity on the returned payment URL with request code 98101.
 */
package com.midedor.sdk.pay.qq;

import android.content.Intent;

import com.midedor.sdk.H5PayActivity;
import com.midedor.sdk.response.model.WapPayInfo;

final class OpenUrlTask implements Runnable {
	
	private final WapPayInfo response;
	
	final QqUrlPayHandler handler;
	
	OpenUrlTask(QqUrlPayHandler pay, WapPayInfo info) {
		this.handler = pay;
		this.response = info;
	}
	
	@Override
	public final void run() {
		handler.payOrder.setOrderId(this.response.getOrderId());
		Intent intent = new Intent();
		intent.setClass(handler.activity, H5PayActivity.class);
		intent.putExtra("wapPayRequestUrl", this.response.getWapPayRequestUrl());
		handler.activity.startActivityForResult(intent, 98101);
	}
}
