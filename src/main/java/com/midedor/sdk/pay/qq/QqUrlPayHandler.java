package com.midedor.sdk.pay.qq;

import android.text.TextUtils;

import com.midedor.sdk.bean.response.QqWapPayResponse;
import com.midedor.sdk.model.PayResult;
import com.midedor.sdk.net.RequestResult;
import com.midedor.sdk.pay.BasePayHandler;

/**
 * 
 * 支付操作实现类（手机端H5支付）
 *
 */
public final class QqUrlPayHandler extends BasePayHandler {
    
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

			QqWapPayResponse paymentRequestResultInfo = (QqWapPayResponse) paymentRequestResult.getData();

			// Code 4001 marks a response without a pay URL, distinct from the code 1 used for a
			// missing result or an exception.
			if (paymentRequestResultInfo == null || TextUtils.isEmpty(paymentRequestResultInfo.getPayUrl())) {
				error.code = 4001;
				error.message = "支付失败";
				callback.onPayResult(error);
				return;
			}

			// The launch runs on the UI thread. runOnUiThread runs it at once if already there.
			activity.runOnUiThread(new OpenUrlTask(this, paymentRequestResultInfo));

		} catch (Exception e) {

			error.code = 1;
			error.message = "服务端系统繁忙,请稍后";
			callback.onPayResult(error);

		}

	}
    
}
