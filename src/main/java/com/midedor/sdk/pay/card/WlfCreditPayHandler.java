/*
 * Launches the Wlfmain credit payment screen for an order. It takes the merchant id, notify URL,
 * order id and MD5 key from the server reply and adds the product name, amount and payer id from
 * payOrder. It then signs that set and passes the fields and the signature in a Bundle. A null
 * request or result, or any exception, reports code 1 through payCallback.
 */
package com.midedor.sdk.pay.card;

import android.content.Intent;
import android.os.Bundle;

import com.wlf.wlfpaymentbycredit.main.Md5;
import com.wlf.wlfpaymentbycredit.main.Wlfmain;
import com.midedor.sdk.response.model.Md5PayInfo;
import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.pay.BasePayChannel;

public final class WlfCreditPayHandler extends BasePayChannel {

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

			Md5PayInfo paymentRequestResultInfo = (Md5PayInfo) paymentRequestResult.getResult();

			if (paymentRequestResultInfo == null) {
				return;
			}

			payOrder.setOrderId(paymentRequestResultInfo.getOrderId());

			String productname = payOrder.getProductName();
			String amount = payOrder.getAmount();
			String notifyurl = paymentRequestResultInfo.getNotifyurl();
			String orderid = paymentRequestResultInfo.getOrderId();
			String merchantid = paymentRequestResultInfo.getMerchantid();
			String version = "1.0";
			String userid = payOrder.getPayerId();
			String productdetail = productname;
			String remark = "";

			String md5Key = paymentRequestResultInfo.getMd5key();

			// Fields are joined in alphabetical key order, and the MD5 key follows the version
			// value directly with no separator. Version is fixed at "1.0" here and again in the
			// Bundle, so changing one without the other makes the signed string differ from the
			// sent fields.
			String sign_org = "amount=" + amount + "&merchantid=" + merchantid + "&notifyurl=" + notifyurl + "&orderid="
					+ orderid + "&productdetail=" + productdetail + "&productname=" + productname + "&remark=" + remark
					+ "&userid=" + userid + "&version=" + version + md5Key;
			// The MD5 key itself never goes into the Bundle; only this digest is sent, as "sign".
			String sign_md5 = Md5.getMD5(sign_org);

			Intent intent = new Intent();
			intent.setClass(activity, Wlfmain.class);
			Bundle bundle = new Bundle();
			bundle.putString("amount", amount);
			bundle.putString("merchantid", merchantid);
			bundle.putString("notifyurl", notifyurl);
			bundle.putString("orderid", orderid);
			bundle.putString("productdetail", productdetail);
			bundle.putString("productname", productname);
			bundle.putString("remark", remark);
			bundle.putString("userid", userid);
			bundle.putString("version", "1.0");
			bundle.putString("sign", sign_md5);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 98102);

		} catch (Exception e) {

			error.code = 1;
			error.message = "服务端系统繁忙,请稍后";
			payCallback.onPayResult(error);

		}

	}
}
