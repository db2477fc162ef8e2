/*
 * Takes the server's invoice for an ipaynow order, appends its merchant signature to the order
 * parameters held in PaymentActivity and passes the result to IpaynowPlugin.pay to open the
 * payment screen. A null result returns without any callback, and nothing is reported here on
 * success.
 */
package com.midedor.sdk.pay.ipaynow;

import com.ipaynow.plugin.api.IpaynowPlugin;
import com.midedor.sdk.PaymentActivity;
import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.pay.BasePayChannel;
import com.midedor.sdk.response.model.InvoiceInfo;
import com.midedor.sdk.utils.Mlog;

/**
 * 聚合支付ipaynow的支付方式
 * */
public final class IpaynowPayment extends BasePayChannel {
	@Override
	protected final void handleResponse(UrlRequest request) {
		OrderInfo orderInfo = new OrderInfo();
		orderInfo.type = 46;
		if (request.getResult() != null) {
			try{
				InvoiceInfo info = (InvoiceInfo) request.getResult();
				//启动支付时不用签名,然后在拼接一个签名
				String url = PaymentActivity.orderParams + "&mhtSignature="+info.getMhtSignature();
				Mlog.e("\u62fc\u63a5\u6570\u636e\u542f\u52a8\u652f\u4ed8\u754c\u9762========="+url );
				IpaynowPlugin.pay(activity, url);			
			}catch(Exception e){
				orderInfo.code = 1;
				orderInfo.message = "\u652f\u4ed8\u5931\u8d25";
				payCallback.onPayResult(orderInfo);
			}
		}
	}
}
