/*
 * Handles the server's order answer for Baidu: it copies the server order id, product description
 * and amount into a Baidu PayOrderInfo and starts BDGameSDK.pay. The final outcome goes to
 * BaiduPayResponse, which only shows a toast. payCallback is called here only when building or
 * starting the payment throws.
 */
package com.midedor.sdk.pay.baidu;

import android.text.TextUtils;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.platformsdk.PayOrderInfo;
import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.pay.BasePayChannel;
import com.midedor.sdk.utils.Mlog;
import com.midedor.sdk.utils.SdkConfig;

/**
 * 百度支付的渠道
 * 
 */
public final class BaiduPayChannel extends BasePayChannel {

	
	@Override
	protected final void handleResponse(UrlRequest urlRequest) {
		OrderInfo responseInfo = new OrderInfo();
		// The OrderInfo reported from this channel is tagged with type 26.
		responseInfo.type = 26;
		if (urlRequest != null) {
			try {
				if (urlRequest.getResult() != null) {
					com.midedor.sdk.response.model.OrderInfo baiduOrderInfo = (com.midedor.sdk.response.model.OrderInfo) urlRequest.getResult();
					if(baiduOrderInfo != null){
						Mlog.e( "进入 百度支付" );
						String order_id = baiduOrderInfo.getOrderId();
						final String game_info = payOrder.getProductDescription();
						String amount = baiduOrderInfo.getTotalAmount();
						String extInfo = baiduOrderInfo.getOrderId();//用于回调用户透传
						// Set by BaiduLoginResponse when Baidu login succeeds.
						String cpUid = SdkConfig.apiKey;
                        // A missing total becomes "0". A non-integer such as "12.5" makes
                        // parseLong throw and is reported as code 1.
                        if (TextUtils.isEmpty(amount)) {
                            amount = "0";
                        }
                        PayOrderInfo mPayOrderInfo = new PayOrderInfo();
                        mPayOrderInfo.setCooperatorOrderSerial(order_id); //订单信息
                        mPayOrderInfo.setProductName(game_info);  //商品名称
                        mPayOrderInfo.setTotalPriceCent(Long.parseLong(amount));   //金额
                        mPayOrderInfo.setRatio(1);       //比例
                        mPayOrderInfo.setExtInfo(extInfo);      //用于回调用户透传
                        mPayOrderInfo.setCpUid(cpUid);          // CP希望游戏用户在CP的用户ID
						BDGameSDK.pay(mPayOrderInfo, null, new BaiduPayResponse(this));
					}
				}
			} catch (Exception e) {
				Mlog.e(e.getMessage());
				responseInfo.code = 1;
				responseInfo.message = "服务端系统繁忙,请稍后";
				payCallback.onPayResult(responseInfo);
			}
		}
	}
}
