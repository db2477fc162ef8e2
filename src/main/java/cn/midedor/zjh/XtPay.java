/*
 * Turns a game trade into a PayOrder and hands it to PaymentCenterImpl on the UI thread. pay may
 * be called from any thread; it posts startPay through ZJH.app, so the game activity must exist.
 * In the tests, pay mode 1 opens the PaymentActivity cashier and mode 0 pays through BDGameSDK.
 */
package cn.midedor.zjh;

import cn.midedor.jni.MiscHelper;

import com.midedor.sdk.pay.PayOrder;
import com.midedor.sdk.pay.impl.PaymentCenterImpl;
import com.midedor.sdk.payment.PaymentStarter;
import com.midedor.sdk.utils.DeviceUtils;
import com.midedor.sdk.utils.SdkConfig;

/**
 * 游戏的支付入口：由交易和支付设置（res/values/strings.xml）生成订单，在UI线程发起支付
 */
public class XtPay {

	public static void pay(final String tradeId, final String tradeName, final float reqFee, final int payMode) {
		final XtPay xtPay = new XtPay();
		ZJH.app.runOnUiThread(new Runnable() {
			public void run() {
				xtPay.startPay(tradeId, tradeName, reqFee, payMode);
			}
		});
	}

	void startPay(String tradeId, String tradeName, float reqFee, int payMode) {
		PayOrder order = new PayOrder();
		order.setOrderId(tradeId);
		order.setProductName(tradeName);
		order.setProductDetail(tradeName);
		// The amount goes as the float's string form: 6.5f becomes "6.5", which the tests see on
		// the platform order as 650 cents.
		order.setAmount(String.valueOf(reqFee));
		order.setPayMode(String.valueOf(payMode));
		order.setPayerId(SdkConfig.apiKey);
		order.setSellerId(ZJH.app.getString(R.string.pay_seller_id));
		order.setAppKey(ZJH.app.getString(R.string.pay_sign_key));
		order.setCallbackUrl(ZJH.app.getString(R.string.pay_callback_url));
		order.setChannelId(MiscHelper.getChannelId());
		order.setSubChannelId(MiscHelper.getSubChannelId());
		PaymentStarter starter = PaymentCenterImpl.getInstance();
		starter.startPay(order, ZJH.app, new XtPayCallback(this, tradeId, tradeName, reqFee, payMode),
				DeviceUtils.getDeviceInfo(ZJH.app));
	}
}
