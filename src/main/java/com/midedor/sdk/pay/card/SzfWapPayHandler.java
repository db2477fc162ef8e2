/*
 * Turns the server's card-order reply into a signed H5 payment page. It stores the returned order
 * id on payOrder, signs the invoice and card type with the app key, and opens H5PayActivity on the
 * built URL for a result. A missing order id, or any exception (a null result fails at the first
 * getter), reports code 1 through payCallback.
 */
package com.midedor.sdk.pay.card;

import android.content.Intent;
import android.text.TextUtils;

import com.midedor.sdk.H5PayActivity;
import com.midedor.sdk.response.model.CardOrderInfo;
import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.pay.BasePayChannel;
import com.midedor.sdk.utils.SignUtils;

public final class SzfWapPayHandler extends BasePayChannel {

    @Override
	protected final void handleResponse(UrlRequest payRequestResult) {
    	
    	OrderInfo error = new OrderInfo();
    	
    	try {
    		
    		CardOrderInfo wapPayRequestResultInfo = (CardOrderInfo) payRequestResult.getResult();
    		
    		// An empty or null order id means no order was created, so nothing is signed or
    		// opened.
    		if(TextUtils.isEmpty(wapPayRequestResultInfo.getOrderId())) {
    			error.code = 1;
    			error.message = "支付失败";
    			payCallback.onPayResult(error);
				return;
			}
    		
    		payOrder.setOrderId(wapPayRequestResultInfo.getOrderId());
    		
    		String invoice = wapPayRequestResultInfo.getOrderId();
    		String cardType = String.valueOf(wapPayRequestResultInfo.getCardType());
    		
    		String paramMd5 = "invoice=" + invoice + "&cardType=" + cardType;
    		// The app key is appended after a final "&", so invoice "A1" and card type "3" sign
    		// "invoice=A1&cardType=3&<appKey>". Only the digest is sent in the URL.
    		paramMd5 = SignUtils.sign(paramMd5 + "&" + payOrder.getAppKey());
    		
    		String wapPayRequestUrl = payOrder.getReturnUrl() + "/view/pay/forSzfSubmitOrder?" + "invoice=" + invoice + "&cardType=" + cardType
    				+ "&paramMd5=" + paramMd5;
    		
    		Intent intent = new Intent();  
    		intent.setClass(activity, H5PayActivity.class);
    		intent.putExtra("landscape", false);
    		intent.putExtra("wapPayRequestUrl", wapPayRequestUrl);
            activity.startActivityForResult(intent, 98104);
            
    	} catch (Exception e) {
    		
    		error.code = 1;
        	error.message = "支付失败";
        	
        	payCallback.onPayResult(error);
        	
    	}
    	
    }
    
}
