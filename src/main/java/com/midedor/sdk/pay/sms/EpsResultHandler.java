/*
 * Main-thread handler that turns the EPS result into an OrderInfo of type 17 for the payment's
 * callback. Only message 1000 is handled. It gives code 0 when msg_code is 100 and pay_status is
 * 102. It gives code 1 when msg_code is another number, or when pay_status is missing or another
 * number.
 */
package com.midedor.sdk.pay.sms;

import android.os.Handler;
import android.os.Message;

import com.midedor.sdk.model.OrderInfo;

import java.util.HashMap;
import java.util.Map;

final class EpsResultHandler extends Handler {
	final EpsPayment payment;
	EpsResultHandler(EpsPayment p){
		payment=p;
	}
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1000:
			Map<String, String> notifyMap2 = new HashMap<String, String>();
			String resultInfo2 = (String) msg.obj;
			// Splitting on both & and = gives alternating keys and values. For example,
			// msg_code=100&pay_status=102 becomes four tokens and two map entries, so a value
			// containing = or & would shift the pairs.
			String[] props = resultInfo2.split("&|=");
			for (int i = 0; i < props.length; i += 2) {
				notifyMap2.put(props[i], props[i + 1]);
			}
			OrderInfo orderInfo = new OrderInfo();
			orderInfo.type = 17;
			if (Integer.parseInt(notifyMap2.get(payment.msgCodeKey)) == 100) {// 支付请求成功
				if (notifyMap2.get(payment.payStatusKey) != null) {
					if (Integer.parseInt(notifyMap2.get(payment.payStatusKey)) == 102) {// 支付成功
						orderInfo.code = 0;
						orderInfo.message = "\u652f\u4ed8\u6210\u529f";
						payment.payCallback.onPayResult(orderInfo);
					} else {
						orderInfo.code = 1;
						orderInfo.message = "\u652f\u4ed8\u5931\u8d25";
						payment.payCallback.onPayResult(orderInfo);
					}
				} else {
					orderInfo.code = 1;
					orderInfo.message = "\u652f\u4ed8\u5931\u8d25";
					payment.payCallback.onPayResult(orderInfo);
				}

			} else {
				orderInfo.code = 1;
				orderInfo.message = "\u652f\u4ed8\u5931\u8d25";
				payment.payCallback.onPayResult(orderInfo);
			}
			break;
		default:
			break;
		}
	}
}
