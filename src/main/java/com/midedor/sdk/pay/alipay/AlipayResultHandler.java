/*
 * Turns the raw Alipay result posted by AlipayPayThread into an OrderInfo and calls the channel's
 * payCallback. It runs on the looper of the thread that built the channel.
 */
package com.midedor.sdk.pay.alipay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.utils.PrefUtils;

final class AlipayResultHandler extends Handler {
	
	final AlipayChannel channel;
	
	AlipayResultHandler(AlipayChannel channel) {
		this.channel = channel;
	}

	@Override
	public final void handleMessage(Message msg) {
		OrderInfo mOrderInfo = new OrderInfo();
		AlipayResult alipayResult = new AlipayResult((String) msg.obj);
		try {
			switch (msg.what) {
				case 1: {
					String payResult = alipayResult.resultStatus;
					// "9000" 表示支付成功
					if (TextUtils.equals(payResult, "9000")) {
						mOrderInfo.code = 0;
						mOrderInfo.message = "支付成功";
						mOrderInfo.orderId = "支付成功";
						// On success a fixed value is saved under fastPayChannelIdKey in
						// preferences.
						PrefUtils.putLongPref(channel.activity, "fastPayChannelIdKey", 1000200020000000L);
					} else {
						// A numeric status such as "6001" becomes code 6001. A non-numeric or null
						// status throws and is reported as code 1 by the catch below.
						mOrderInfo.code = Integer.parseInt(payResult);
						mOrderInfo.message = alipayResult.resultMessage;
						mOrderInfo.orderId = alipayResult.resultMessage;
					}
					channel.payCallback.onPayResult(mOrderInfo);
					break;
				}
				default:
					break;
			}
		} catch (Exception e2) {
			mOrderInfo.code = 1;
			mOrderInfo.message = "订单支付失败";
			mOrderInfo.orderId = mOrderInfo.message;
			channel.payCallback.onPayResult(mOrderInfo);
		}
	}
}
