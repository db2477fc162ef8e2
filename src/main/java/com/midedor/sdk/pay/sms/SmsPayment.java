/*
 * Pays by sending the port and code from the server's order reply as a text message.
 * handleResponse registers SentReceiver and DeliveredReceiver for two custom actions, sends the
 * SMS with matching PendingIntents and shows a spinner. The receivers post to resultHandler, which
 * reports the outcome and dismisses the dialog. step, progressDialog, context and both receivers
 * are shared with those helper classes.
 */
package com.midedor.sdk.pay.sms;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.telephony.SmsManager;
import android.text.TextUtils;

import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.pay.BasePayChannel;
import com.midedor.sdk.response.model.LtOrderInfo;

/**
 * 短信支付方式
 * */
public final class SmsPayment extends BasePayChannel {
	ProgressDialog progressDialog = null;
	/**
	 * Starts at SEND_PHONE_MSG, where SmsResultHandler ignores send results; handleResponse moves
	 * it to GET_PHONE_NUMBER before sending.
	 */
	SmsStep step = SmsStep.SEND_PHONE_MSG;
	Handler resultHandler = new SmsResultHandler(this);
	BroadcastReceiver sentReceiver = new SentReceiver(this);
	Context context;
	BroadcastReceiver deliveredReceiver = new DeliveredReceiver(this);

	@Override
	protected final void handleResponse(UrlRequest request) {
		OrderInfo orderInfo = new OrderInfo();
		if (request != null && request.getResult() != null) {
			LtOrderInfo ltinfo = (LtOrderInfo) request.getResult();
			// A reply missing port or code records the order id and then falls through to the
			// failure report below.
			if(ltinfo==null || TextUtils.isEmpty(ltinfo.getLtPort()) || TextUtils.isEmpty(ltinfo.getLtCode())){
				payOrder.setOrderId(ltinfo.getOrderId());
			}else{
				step = SmsStep.GET_PHONE_NUMBER;
				context = request.getContext();
				
				//发送短信
				String sDestinationAddress = ltinfo.getLtPort();// 目标手机号
				String sContent = ltinfo.getLtCode();// 数据信息
				ltinfo.getLtNum();
				SmsManager sms = SmsManager.getDefault();
				Intent sentIntent = new Intent("SENT_SMS_ACTION");
				PendingIntent sentPI = PendingIntent.getBroadcast(context, 0,sentIntent, 0);
				// Both receivers are registered before sendTextMessage so that neither broadcast
				// is missed; SmsResultHandler later unregisters them.
				context.registerReceiver(sentReceiver, new IntentFilter("SENT_SMS_ACTION"));
				Intent deliverIntent = new Intent("DELIVERED_SMS_ACTION");
				PendingIntent deliverPI = PendingIntent.getBroadcast(context, 0,deliverIntent, 0);
				// 直接利用sms管理器发送短信
				context.registerReceiver(deliveredReceiver, new IntentFilter("DELIVERED_SMS_ACTION"));
				sms.sendTextMessage(sDestinationAddress, null, sContent, sentPI,deliverPI);
				
				step = SmsStep.GET_PHONE_NUMBER;
				progressDialog = new ProgressDialog(context);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setTitle("\u63d0\u793a\u4fe1\u606f");
				progressDialog.setMessage("\u6b63\u5728\u53d1\u9001\u77ed\u4fe1\uff0c\u8bf7\u4fdd\u6301\u7f51\u7edc\u7545\u901a......");
				progressDialog.setIndeterminate(true);
				// The user cannot dismiss the dialog; SmsResultHandler closes it.
				progressDialog.setCancelable(false);
				progressDialog.show();
				payOrder.setOrderId(ltinfo.getOrderId());
				return;
			}
		}
		orderInfo.code = 1;
		orderInfo.message = "\u652f\u4ed8\u5931\u8d25";
		payCallback.onPayResult(orderInfo);
	}
}
