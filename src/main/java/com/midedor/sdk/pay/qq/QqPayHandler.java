/*
 * Starts a QQ wallet payment from the server's token-order reply. It stores the QQ app id and
 * order id, gets an IOpenApi for that app id and checks that mobile QQ is installed and supports
 * "pay". It then fills a PayApi, signs it with HMAC-SHA1 and passes it to execApi. A missing reply
 * or app id, a null API, a failed checkParams or any exception reports code 1; a missing QQ
 * reports -1000 and an old QQ -1001.
 */
package com.midedor.sdk.pay.qq;

import android.text.TextUtils;
import android.util.Base64;

import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.pay.PayApi;
import com.midedor.sdk.response.model.TokenOrderInfo;
import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.pay.BasePayChannel;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class QqPayHandler extends BasePayChannel {

	private IOpenApi openApi;

	@Override
	protected final void handleResponse(UrlRequest result) {
		
		OrderInfo error = new OrderInfo();
		
		try {
			
			if(result == null || result.getResult() == null) {
				error.code = 1;
				error.message = "支付失败";
				payCallback.onPayResult(error);
				return;
			}
			
			TokenOrderInfo info = (TokenOrderInfo)result.getResult();
			
			if(TextUtils.isEmpty(info.getAppId())) {
				error.code = 1;
				error.message = "支付失败";
				payCallback.onPayResult(error);
				return;
			}
			
			// setQqAppId must run before the PayApi is built, since callbackScheme reads the app
			// id back from payOrder.
			payOrder.setQqAppId(info.getAppId());
			payOrder.setOrderId(info.getOrderId());
			
			openApi = OpenApiFactory.getInstance(activity, info.getAppId());
			
			if(openApi == null) {
				error.code = 1;
				error.message = "支付失败";
				payCallback.onPayResult(error);
				return;
			}
			
			if (!openApi.isMobileQQInstalled()) {
				
				error.code = -1000;
	        	error.message = "是否安装QQ?";
	        	
	        	payCallback.onPayResult(error);
	        	
		        return;
			}
			
			if (!openApi.isMobileQQSupportApi("pay")) {
				
				error.code = -1001;
	        	error.message = "当前QQ版本太旧暂不支持支付,您可以选择财付通支付!";
	        	
	        	payCallback.onPayResult(error);
	        	
		        return;
			}
			
			PayApi payApi = new PayApi();
			payApi.appId = info.getAppId();
			payApi.serialNumber = info.getOrderId();
			payApi.callbackScheme = "qwallet" + payOrder.getQqAppId();
			payApi.tokenId = info.getTokenId();
			payApi.pubAcc = info.getPubAcc();
			payApi.pubAccHint = "";
			// The order id doubles as serial number and nonce; timeStamp is whole seconds since
			// the epoch.
			payApi.nonce = info.getOrderId();
			payApi.timeStamp = System.currentTimeMillis()/1000L;
			payApi.bargainorId = info.getBargainorId();
	
			// Only these five fields are signed, in alphabetical key order; timeStamp,
			// callbackScheme and pubAccHint stay out of the string.
			StringBuilder sb = new StringBuilder();  
			sb.append("appId=").append(payApi.appId);
			sb.append("&bargainorId=").append(payApi.bargainorId);
			sb.append("&nonce=").append(payApi.nonce);
		    sb.append("&pubAcc=").append(payApi.pubAcc);
		    sb.append("&tokenId=").append(payApi.tokenId);
		    
		    // The HMAC key is the app key followed by "&", so app key "k" gives the bytes of "k&".
		    // A null app key becomes the text "null" through String.valueOf.
		    byte[] sessionKeyByte = new StringBuilder(String.valueOf(info.getAppKey())).append("&").toString().getBytes("UTF-8");
		    SecretKeySpec secretKey = new SecretKeySpec(sessionKeyByte, "HmacSHA1");
		    Mac mac = Mac.getInstance("HmacSHA1");
		    mac.init(secretKey);
		    byte[] sigByte = mac.doFinal(sb.toString().getBytes("UTF-8"));
		    
		    // NO_WRAP keeps the Base64 signature on one line, with no trailing newline in the
		    // value.
		    payApi.sig = Base64.encodeToString(sigByte, Base64.NO_WRAP);
		    payApi.sigType = "HMAC-SHA1";
			
			if(payApi.checkParams()) {
				openApi.execApi(payApi);
			} else {
				
    			error.code = 1;
    			error.message = "支付失败";
    			payCallback.onPayResult(error);
    			
			}
			
		} catch (Exception e) {
			error.code = 1;
			error.message = "支付失败";
			payCallback.onPayResult(error);
		}
	}

}
