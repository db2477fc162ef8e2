/*
 * Receives the pay-type decision that PayTypeCallback delivers and branches on it. Type 1 opens
 * PaymentActivity through the SDK-wide context. Any other type builds the signed parameter map
 * from the shared PaymentCenterImpl and hands a prepared request to a pay channel, whose result
 * comes back through PayQueryCallback.
 */
package com.midedor.sdk.pay.impl;

import android.content.ComponentName;
import android.content.Intent;

import com.midedor.sdk.PaymentActivity;
import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.pay.PayCallback;
import com.midedor.sdk.pay.PayChannel;
import com.midedor.sdk.pay.baidu.BaiduPayChannel;

import java.util.Map;

final class FastPayCallback implements PayCallback {
	final PaymentCenterImpl center;
	
	FastPayCallback(PaymentCenterImpl center) {
		this.center = center;
	}
	
	@Override
	public final void onPayCallback(int code, int type, String message) {
		if(type == 1) {
			Intent downloadIntent = new Intent();
			downloadIntent.setComponent(new ComponentName(MideDorSDKCenter.context, PaymentActivity.class));
			MideDorSDKCenter.context.startActivity(downloadIntent);
		} else {
			// getReqParamsMap reads payRequest and phoneInfo, which startPay stores before it asks
			// for the pay type.
			Map paramMap = center.getReqParamsMap();
			paramMap.put("channelId", 1000200026000000L);
			PayChannel baiduPayChannel = new BaiduPayChannel();
			String host = center.payRequest.getReturnUrl() + "/examplepay/service/fastProcess/";
			UrlRequest request = new UrlRequest(MideDorSDKCenter.context, 1000200026000000L, host, paramMap);
			baiduPayChannel.startPay(MideDorSDKCenter.context, center.payRequest, new PayQueryCallback(center), center.handler, request);
		}
	}
}
