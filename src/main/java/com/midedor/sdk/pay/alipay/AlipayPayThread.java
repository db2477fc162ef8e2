/*
 * Runs the Alipay PayTask off the calling thread and posts the raw result string to the channel's
 * resultHandler as message 1.
 */
package com.midedor.sdk.pay.alipay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.midedor.sdk.response.model.AlipayOrderInfo;

final class AlipayPayThread extends Thread {
	
	final AlipayChannel channel;
	private final AlipayOrderInfo order;
	
	AlipayPayThread(AlipayChannel channel, AlipayOrderInfo order) {
		this.channel = channel;
		this.order = order;
	}

	@Override
	public final void run() {
		String result = new PayTask(channel.activity).pay(order.getPayInfo(), false);
		Message msg = new Message();
		// AlipayResultHandler only acts on what 1.
		msg.what = 1;
		msg.obj = result;
		channel.resultHandler.sendMessage(msg);
	}
}
