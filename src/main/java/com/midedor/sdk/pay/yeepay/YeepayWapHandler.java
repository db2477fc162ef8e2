/*
 * Opens a Yeepay mobile payment page. It stores the reply's order id on payOrder and appends the
 * merchant account, data and encrypt key to the mobile pay URL as a query string. It then launches
 * H5PayActivity with request code 98105. A null request or result, or any exception such as a null
 * field passed to URLEncoder, reports code 1 through payCallback.
 */
package com.midedor.sdk.pay.yeepay;

import android.content.Intent;

import com.midedor.sdk.H5PayActivity;
import com.midedor.sdk.response.model.MobilePayInfo;
import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.pay.BasePayChannel;

import java.net.URLEncoder;

public final class YeepayWapHandler extends BasePayChannel {
    
    /**
     * 处理支付请求返回结果
     */
    @Override
	protected final void handleResponse(UrlRequest paymentRequestResult) {
		
		OrderInfo error = new OrderInfo();
		
		error.code = 16;
		
		try {
			
			if (paymentRequestResult == null || paymentRequestResult.getResult() == null) {

				error.code = 1;
				error.message = "服务端系统繁忙,请稍后";
				payCallback.onPayResult(error);

				return;
			}
			
			MobilePayInfo paymentRequestResultInfo = (MobilePayInfo) paymentRequestResult.getResult();
			
			if(paymentRequestResultInfo == null) {
				return;
			}
			
			// The order id is saved before the URL is built, so it stays set even if encoding
			// later throws.
			payOrder.setOrderId(paymentRequestResultInfo.getOrderId());

			// Each value is URL-encoded as UTF-8 so "+", "&" or "=" cannot break the query; "a+b"
			// is sent as "a%2Bb". getMobilePayUrl() must not already hold a query string, since "?" is
			// appended.
			String wapPayRequestUrl = paymentRequestResultInfo.getMobilePayUrl() + "?" + "merchantaccount="
					+ URLEncoder.encode(paymentRequestResultInfo.getMerchantaccount(), "UTF-8")
					+ "&data="
					+ URLEncoder.encode(paymentRequestResultInfo.getData(), "UTF-8")
					+ "&encryptkey="
					+ URLEncoder.encode(paymentRequestResultInfo.getEncryptkey(), "UTF-8");
			
			Intent intent = new Intent();  
			intent.setClass(activity, H5PayActivity.class);
			intent.putExtra("wapPayRequestUrl", wapPayRequestUrl);
            activity.startActivityForResult(intent, 98105);
            
		} catch (Exception e) {
			
			error.code = 1;
			error.message = "服务端系统繁忙,请稍后";
			payCallback.onPayResult(error);
			
		} 
		
	}
    
}
