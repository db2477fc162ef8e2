package com.midedor.sdk.pay.yeepay;

import android.content.Intent;

import com.midedor.sdk.H5PayActivity;
import com.midedor.sdk.bean.response.YeepayResponse;
import com.midedor.sdk.model.PayResult;
import com.midedor.sdk.net.RequestResult;
import com.midedor.sdk.pay.BasePayHandler;

import java.net.URLEncoder;

public final class YeepayWapHandler extends BasePayHandler {
    
    /**
     * 处理支付请求返回结果
     */
    @Override
	protected final void handlePayRequestResult(RequestResult paymentRequestResult) {
		
		PayResult error = new PayResult();
		
		error.code = 16;
		
		try {
			
			if (paymentRequestResult == null || paymentRequestResult.getData() == null) {

				error.code = 1;
				error.message = "服务端系统繁忙,请稍后";
				callback.onPayResult(error);

				return;
			}
			
			// getData() further down is called on this response, not on the request result.
			YeepayResponse paymentRequestResultInfo = (YeepayResponse) paymentRequestResult.getData();
			
			if(paymentRequestResultInfo == null) {
				return;
			}
			
			payInfo.setOrderId(paymentRequestResultInfo.getOrderId());

			// Each value is URL-encoded as UTF-8 so "+", "&" or "=" cannot break the query; "a+b"
			// is sent as "a%2Bb". getPayUrl() must not already hold a query string, since "?" is
			// appended.
			String wapPayRequestUrl = paymentRequestResultInfo.getPayUrl() + "?" + "merchantaccount="
					+ URLEncoder.encode(paymentRequestResultInfo.getMerchantAccount(), "UTF-8")
					+ "&data="
					+ URLEncoder.encode(paymentRequestResultInfo.getData(), "UTF-8")
					+ "&encryptkey="
					+ URLEncoder.encode(paymentRequestResultInfo.getEncryptKey(), "UTF-8");
			
			Intent intent = new Intent();  
			intent.setClass(activity, H5PayActivity.class);
			intent.putExtra("wapPayRequestUrl", wapPayRequestUrl);
            // The result returns with request code 98105.
            activity.startActivityForResult(intent, 98105);
            
		} catch (Exception e) {
			
			error.code = 1;
			error.message = "服务端系统繁忙,请稍后";
			callback.onPayResult(error);
			
		} 
		
	}
    
}
