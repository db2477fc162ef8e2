package com.midedor.sdk.pay.unionpay;

import com.midedor.sdk.bean.response.UnionPayResponse;
import com.midedor.sdk.model.PayResult;
import com.midedor.sdk.net.RequestResult;
import com.midedor.sdk.pay.BasePayHandler;

public final class UnionPayHandler extends BasePayHandler {
    
    /**
     * 处理支付请求返回结果
     */
	@Override
	protected final void handlePayRequestResult(RequestResult paymentRequestResult) {
		
		PayResult error = new PayResult();
		
		try {
			
			if (paymentRequestResult == null || paymentRequestResult.getData() == null) {

				error.code = 1;
				error.message = "服务端系统繁忙,请稍后";
				callback.onPayResult(error);

				return;
			}
			
			UnionPayResponse paymentRequestResultInfo = (UnionPayResponse) paymentRequestResult.getData();
			
			// Proceeds only when respCode is exactly "0" and getTn() is non-null. Anything else is
			// reported as payment failure code 1.
			if(paymentRequestResultInfo == null || !"0".equals(paymentRequestResultInfo.getRespCode()) || paymentRequestResultInfo.getTn() == null) {
				error.code = 1;
	        	error.message = "支付失败";
				callback.onPayResult(error);
				return;
			}
			
			payInfo.setOrderId(paymentRequestResultInfo.getOrderId());

			// The order id is stored before the launch is posted to the UI thread. runOnUiThread
			// runs it at once if already on that thread.
			activity.runOnUiThread(new UnionPayTask(this, paymentRequestResultInfo));
			
		} catch (Exception e) {
			
			error.code = 1;
			error.message = "服务端系统繁忙,请稍后";
			callback.onPayResult(error);
			
		}
		
	}
	
}
