/*
 * Handles the server's answer for an Alipay order: a non-empty pay string is handed to a
 * background payment thread, and AlipayResultHandler reports the outcome.
 */
package com.midedor.sdk.pay.alipay;

import android.os.Handler;
import android.text.TextUtils;

import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.pay.BasePayChannel;
import com.midedor.sdk.response.model.AlipayOrderInfo;

public final class AlipayChannel extends BasePayChannel {
	
	Handler resultHandler = new AlipayResultHandler(this);
	
	@Override
	protected final void handleResponse(UrlRequest urlRequest) {
		OrderInfo orderInfo = new OrderInfo();
		if (urlRequest != null) {
			try {
				// A null result reports nothing. An empty pay string, or any exception such as a
				// failed cast, reports code 1.
				if (urlRequest.getResult() != null) {
					AlipayOrderInfo alipayOrderInfo = (AlipayOrderInfo) urlRequest.getResult();
					if (!TextUtils.isEmpty(alipayOrderInfo.getPayInfo())) {
						new AlipayPayThread(this, alipayOrderInfo).start();
						// Stores the server's extra params back on the caller's order.
						payOrder.setExtraParams(alipayOrderInfo.getExtraParams());
					} else {
						orderInfo.code = 1;
						orderInfo.message = "支付失败";
						payCallback.onPayResult(orderInfo);
					}
				}
			} catch (Exception e) {
				orderInfo.code = 1;
				orderInfo.message = "支付失败";
				payCallback.onPayResult(orderInfo);
			}
		}
	}
}
