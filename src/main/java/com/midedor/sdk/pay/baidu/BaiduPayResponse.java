/*
 * Shows the Baidu payment outcome as a toast on the channel's activity. Codes other than 0, -30
 * and -31 read as submitted with an unknown result.
 */
package com.midedor.sdk.pay.baidu;

import com.baidu.gamesdk.IResponse;
import com.midedor.sdk.ui.ResourceUtils;

final class BaiduPayResponse implements IResponse {

	final BaiduPayChannel channel;

	BaiduPayResponse(BaiduPayChannel channel) {
		this.channel = channel;
	}

	@Override
	public final void onResponse(int resultCode, String resultDesc, Object extraData) {
		String text;
		switch (resultCode) {
			case -32:
				text = "订单已经提交，支付结果未知";
				break;
			case -31: // 支付失败
				text = "支付失败：" + resultDesc;
				break;
			case -30: // 取消支付
				text = "取消支付";
				break;
			case 0: // 支付成功
				text = "支付成功:" + resultDesc;
				break;
			default:
				text = "订单已经提交，支付结果未知";
				break;
		}
		// No PayResultCallback is invoked here.
		ResourceUtils.showToast( channel.activity, text );
	}
}
