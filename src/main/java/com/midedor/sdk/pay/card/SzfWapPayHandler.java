package com.midedor.sdk.pay.card;

import android.content.Intent;
import android.text.TextUtils;

import com.midedor.sdk.H5PayActivity;
import com.midedor.sdk.bean.response.SzfPayResponse;
import com.midedor.sdk.model.PayResult;
import com.midedor.sdk.net.RequestResult;
import com.midedor.sdk.pay.BasePayHandler;
import com.midedor.sdk.utils.MD5Util;

public final class SzfWapPayHandler extends BasePayHandler {

    /**
     * Builds a signed H5 payment URL from the server's invoice and card type and opens it in
     * H5PayActivity. Any exception, including a failed cast of the result data, is reported as
     * payment failure code 1.
     */
    @Override
	protected final void handlePayRequestResult(RequestResult payRequestResult) {
    	
    	PayResult error = new PayResult();
    	
    	try {
    		
    		SzfPayResponse wapPayRequestResultInfo = (SzfPayResponse) payRequestResult.getData();
    		
    		if(TextUtils.isEmpty(wapPayRequestResultInfo.getInvoice())) {
				return;
			}
    		
    		payInfo.setOrderId(wapPayRequestResultInfo.getInvoice());
    		
    		String invoice = wapPayRequestResultInfo.getInvoice();
    		String cardType = wapPayRequestResultInfo.getCardType();
    		
    		// The signature covers the same two parameters, in the same order, that the URL
    		// carries. For example, invoice A1, cardType 2 and app key k give
    		// md5("invoice=A1&cardType=2&k").
    		String paramMd5Param = "invoice=" + invoice + "&cardType=" + cardType;
    		paramMd5Param = MD5Util.md5(paramMd5Param + "&" + payInfo.getAppKey());
    		
    		String wapPayRequestUrl = payInfo.getServerUrl() + "/view/pay/forSzfSubmitOrder?" + "invoice=" + invoice + "&cardType=" + cardType
    				+ "&paramMd5=" + paramMd5Param;
    		
    		Intent intent = new Intent();  
    		intent.setClass(activity, H5PayActivity.class);
    		intent.putExtra("landscape", false);
    		intent.putExtra("wapPayRequestUrl", wapPayRequestUrl);
            activity.startActivityForResult(intent, 98104);
            
    	} catch (Exception e) {
    		
    		error.code = 1;
        	error.message = "支付失败";
        	
        	callback.onPayResult(error);
        	
    	}
    	
    }
    
}
