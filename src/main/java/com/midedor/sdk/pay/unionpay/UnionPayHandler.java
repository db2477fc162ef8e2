/*
 * Handles the reply for UnionPay. After checking the result, it stores the order id on payOrder
 * and posts a UnionPayTask to the UI thread, which starts the UnionPay plugin with the transaction
 * number. A null request or result, or any exception, reports code 1 through payCallback.
 */
package com.midedor.sdk.pay.unionpay;

import com.midedor.sdk.response.model.UnionPayInfo;
import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.pay.BasePayChannel;

public final class UnionPayHandler extends BasePayChannel {
    
    /**
     * 处理支付请求返回结果
     */
	@Override
	protected final void handleResponse(UrlRequest paymentRequestResult) {
		
		OrderInfo error = new OrderInfo();
		
		try {
			
			if (paymentRequestResult == null || paymentRequestResult.getResult() == null) {

				error.code = 1;
				error.message = "服务端系统繁忙,请稍后";
				payCallback.onPayResult(error);

				return;
			}
			
			UnionPayInfo paymentRequestResultInfo = (UnionPayInfo) paymentRequestResult.getResult();
			
			// Proceeds only when ret is exactly "0" and getTn() is non-null. Anything else is
			// reported as payment failure code 1.
			if(paymentRequestResultInfo == null || !"0".equals(paymentRequestResultInfo.getRet()) || paymentRequestResultInfo.getTn() == null) {
				error.code = 1;
	        	error.message = "支付失败";
				payCallback.onPayResult(error);
				return;
			}
			
			// The order id is recorded only after the ret and tn checks pass, so a rejected reply
			// leaves payOrder's id unchanged.
			payOrder.setOrderId(paymentRequestResultInfo.getOrderId());

			activity.runOnUiThread(new UnionPayTask(this, paymentRequestResultInfo));
			
		} catch (Exception e) {
			
			error.code = 1;
			error.message = "服务端系统繁忙,请稍后";
			payCallback.onPayResult(error);
			
		}
		
	}
	
}
