/*
 * Handles the reply for QQ H5 payment. It checks that the server returned a payment URL, then
 * posts an OpenUrlTask to the UI thread to open it. A null reply or an exception reports code 1; a
 * missing or empty URL reports code 4001.
 */
package com.midedor.sdk.pay.qq;

import android.text.TextUtils;

import com.midedor.sdk.response.model.WapPayInfo;
import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.pay.BasePayChannel;

/**
 * 
 * 支付操作实现类（手机端H5支付）
 *
 */
public final class QqUrlPayHandler extends BasePayChannel {
    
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

			WapPayInfo paymentRequestResultInfo = (WapPayInfo) paymentRequestResult.getResult();

			if (paymentRequestResultInfo == null || TextUtils.isEmpty(paymentRequestResultInfo.getWapPayRequestUrl())) {
				error.code = 4001;
				error.message = "支付失败";
				payCallback.onPayResult(error);
				return;
			}

			// runOnUiThread runs the task at once on the UI thread and otherwise queues it there.
			activity.runOnUiThread(new OpenUrlTask(this, paymentRequestResultInfo));

		} catch (Exception e) {

			error.code = 1;
			error.message = "服务端系统繁忙,请稍后";
			payCallback.onPayResult(error);

		}

	}
    
}
