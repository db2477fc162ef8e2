/*
 * Builds the parameter string for an EPS payment from the merchant order returned by the server
 * and starts it through EpsEntry.startPay. The merchant credentials, price and order id are signed
 * by SkyPaySignerInfo. The signed string is prefixed with fixed pay method, system and channel
 * fields and followed by a confirmation text. The result arrives later in EpsResultHandler, which
 * reads msgCodeKey and payStatusKey from this object. Failures before startPay report code 1
 * directly.
 */
package com.midedor.sdk.pay.sms;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import com.skymobi.pay.sdk.normal.zimon.EpsEntry;
import com.skymobi.pay.sdk.normal.zimon.util.SkyPaySignerInfo;
import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.pay.BasePayChannel;
import com.midedor.sdk.response.model.MerchantOrderInfo;
import com.midedor.sdk.utils.DeviceUtils;

import java.text.DecimalFormat;

/**
 * EPS支付
 * */
public final class EpsPayment extends BasePayChannel {
	private String payMethodKey = "payMethod";
	private String systemIdKey = "systemId";
	private String channelIdKey = "channelId";
	private String payPointNumKey = "payPointNum";
	private String orderDescKey = "orderDesc";
	private String gameTypeKey = "gameType";
	String msgCodeKey = "msg_code";
	String payStatusKey = "pay_status";
	private EpsEntry eps = null;
	private Handler resultHandler = new EpsResultHandler(this);

	@Override
	protected final void handleResponse(UrlRequest request) {
		OrderInfo orderInfo = new OrderInfo();
		String channelId;
		String payMethod = "sms";
		String systemId = "300024";
		String subChannelId = "\u65e0";
		MerchantOrderInfo minfo = (MerchantOrderInfo) request.getResult();
		if(minfo!=null){
			try{	
				payOrder.setOrderId(minfo.getOrderid());
				eps = EpsEntry.getInstance();
				String merchantId = minfo.getMerchantId();// 商户id
				String merchantPasswd = minfo.getMerchantPasswd();// 商户密钥
				String channelAppId = minfo.getChannelAppId();// AppId
				String orderId = minfo.getOrderid();
				String appName = "";
				// Reading the app label may fail; any exception leaves appName empty so the
				// fallback below applies.
				try {
					PackageManager pm = activity.getPackageManager();
					appName = activity.getApplicationInfo().loadLabel(pm)
							.toString();// 应用名
				} catch (Exception e) {
				}
				if (TextUtils.isEmpty(appName)) {
					appName = "\u571f\u8c6a\u8d62\u4e09\u5f20";
				}
				String appVersion = DeviceUtils.getAppVersionCode(activity);// 应用版本
				channelId = payOrder.getChannelId();// 渠道号
				subChannelId = payOrder.getSubChannelId();// 子渠道号
				// A sub-channel replaces the channel only when it is non-empty and not "0"; for
				// example, channel "A1" with sub-channel "0" stays "A1".
				if (!TextUtils.isEmpty(subChannelId)) {
					if (!"0".equals(subChannelId)) {
						channelId = subChannelId;
					}
				}
				double reqPrice = Double.valueOf(minfo.getReqPrice());
				DecimalFormat df = new DecimalFormat("0");
				// DecimalFormat("0") rounds to a whole unit with half-even rounding, so 6.0 gives
				// 6 and 2.5 gives 2. A non-numeric reqPrice throws and is reported as a failure.
				int price = Integer.parseInt(df.format(reqPrice));
				// The signer takes the price in hundredths, so 6.0 becomes "600".
				String priceFen = String.valueOf(Math.round(reqPrice * 100));// 价格
				SkyPaySignerInfo skyPaySignerInfo = new SkyPaySignerInfo();
				skyPaySignerInfo.setMerchantPasswd(merchantPasswd);
				skyPaySignerInfo.setMerchantId(merchantId);
				skyPaySignerInfo.setAppId(channelAppId);
				skyPaySignerInfo.setAppName(appName);
				skyPaySignerInfo.setAppVersion(appVersion);
				skyPaySignerInfo.setPayType("1");
				skyPaySignerInfo.setPrice(priceFen);
				skyPaySignerInfo.setOrderId(orderId);
				skyPaySignerInfo.setReserved1(orderId, false);
				skyPaySignerInfo.setReserved2("", false);
				skyPaySignerInfo.setReserved3("", true);
				skyPaySignerInfo.setNotifyAddress(minfo.getNotifyAddress());
				String payPointNum = minfo.getPayPointNum();
				String signature = skyPaySignerInfo.getOrderString();

				// payMethod, systemId, channelId and payPointNum are never given to the signer, so
				// they sit outside the signature.
				final String orderString = payMethodKey + "=" + payMethod + "&"
						+ systemIdKey + "=" + systemId+ "&" + channelIdKey + "=" + channelId
						+ "&" + payPointNumKey + "=" + payPointNum + "&" + gameTypeKey + "=1&useAppUI=false&"
						+ signature;

				// The text shows 10000 times the rounded price, so a price of 6 shows 60000.
				String payAlertInfo = "\u7528\u4e8e\u94bb\u77f3\u5151\u6362\u91d1\u5e01\uff0c1\u5143=10000\u91d1\u5e01\uff0c\u60a8\u5373\u5c06\u8d2d\u4e70" + 10000 * price+ "\u91d1\u5e01\uff0c\u9700\u82b1\u8d39N.NN\u5143\u3002\u662f\u5426\u786e\u8ba4\u8d2d\u4e70\uff1f";
				String epsParams = orderString + "&" + orderDescKey + "=" + payAlertInfo;
				// The outcome is delivered later to resultHandler; nothing is reported here on
				// success.
				eps.startPay(activity, epsParams, resultHandler);
			}catch(Exception e){
				orderInfo.code = 1;
				orderInfo.message = "\u652f\u4ed8\u5931\u8d25";
				payCallback.onPayResult(orderInfo);
			}
		}else{
			orderInfo.code = 1;
			orderInfo.message = "\u652f\u4ed8\u5931\u8d25";
			payCallback.onPayResult(orderInfo);
		}
	}
}
