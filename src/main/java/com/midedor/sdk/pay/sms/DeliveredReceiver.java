/*
 * Broadcast receiver that turns a delivery report for a sent SMS into message 2 on the owning
 * SmsPayment's resultHandler, which closes its progress dialog.
 */
package com.midedor.sdk.pay.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class DeliveredReceiver extends BroadcastReceiver{
	final SmsPayment payment;
	DeliveredReceiver(SmsPayment p){
		payment = p;
	}
	@Override
	public final void onReceive(Context context, Intent intent) {
		payment.resultHandler.sendEmptyMessage(2);//短信已送达
	}
}
