/*
 * Handles the sent and delivered signals from SentReceiver and DeliveredReceiver. In
 * GET_PHONE_NUMBER it reports code 0 and type 4 for a sent SMS, or code 1 for a failed one, and
 * dismisses the progress dialog. After any message it unregisters both receivers.
 */
package com.midedor.sdk.pay.sms;

import android.os.Handler;
import android.os.Message;

import com.midedor.sdk.model.OrderInfo;

final class SmsResultHandler extends Handler {
	final SmsPayment payment;
	SmsResultHandler(SmsPayment p){
		payment=p;
	}
	@Override
	public final void handleMessage(Message msg) {
		OrderInfo orderInfo = new OrderInfo();
		switch (msg.what) {
		case 0:// 发送成功
			// In SEND_PHONE_MSG handleResponse has not sent anything, so results are ignored.
			switch (payment.step) {
			case SEND_PHONE_MSG:

				break;
			case GET_PHONE_NUMBER:
				orderInfo.code = 0;
				orderInfo.type = 4;
				orderInfo.message = "\u77ed\u4fe1\u5df2\u7ecf\u53d1\u9001\u6210\u529f";
				payment.payCallback.onPayResult(orderInfo);
				payment.progressDialog.dismiss();
				break;
			}
			break;
		case 1:// 发送失败
			switch (payment.step) {
			case SEND_PHONE_MSG:
				break;
			case GET_PHONE_NUMBER:
				payment.progressDialog.dismiss();
				orderInfo.code = 1;
				orderInfo.message = "\u77ed\u4fe1\u53d1\u9001\u5931\u8d25";
				payment.payCallback.onPayResult(orderInfo);
				break;
			}
			break;
		case 2: {
			payment.progressDialog.dismiss();
			break;
		}
		default:
			break;
		}
		// Each receiver is nulled after unregistering so a later message skips it; exceptions,
		// such as one from an unset context, are swallowed.
		try {
			if (payment.deliveredReceiver != null) {
				payment.context.unregisterReceiver(payment.deliveredReceiver);
				payment.deliveredReceiver = null;
			}
			if (payment.sentReceiver != null) {
				payment.context.unregisterReceiver(payment.sentReceiver);
				payment.sentReceiver = null;
			}
		} catch (Exception e) {
		}
		super.handleMessage(msg);
	}
}
