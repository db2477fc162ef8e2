/*
 * Maps the sent-status broadcast for an outgoing SMS onto SmsPayment's resultHandler. It posts
 * message 0 for RESULT_OK and message 1 for every other result code, including the named error
 * codes.
 */
package com.midedor.sdk.pay.sms;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

final class SentReceiver extends BroadcastReceiver {
	 final SmsPayment payment;
	 SentReceiver(SmsPayment p){
		 payment=p;
	 }
	@Override
	public final void onReceive(Context context, Intent intent) {
		// getResultCode holds the code the system set on the broadcast fired by the sent
		// PendingIntent.
		switch (getResultCode()) {
		case Activity.RESULT_OK:
			payment.resultHandler.sendEmptyMessage(0);// 已经开始发送完毕
			break;
		// 如果发送失败，也同时触发了这个
		case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
			payment.resultHandler.sendEmptyMessage(1);
			break;
		case SmsManager.RESULT_ERROR_NULL_PDU:
			payment.resultHandler.sendEmptyMessage(1);
			break;
		case SmsManager.RESULT_ERROR_RADIO_OFF:
			payment.resultHandler.sendEmptyMessage(1);
			break;
		default: // 其他发送失败（无服务、超出限制等）
			payment.resultHandler.sendEmptyMessage(1);
			break;
		}
	}
}
