/*
 * Turns one order's payment result into a toast for the player, and on success reports a charge
 * request followed by a charge success for the order id, name and fee captured at construction.
 */
package cn.midedor.zjh;

import android.util.Log;
import android.widget.Toast;

import cn.midedor.dataAnalytics.XtDataAnalytics;

import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.pay.PayCallback;

class XtPayCallback implements PayCallback {

	private final String tradeId;
	private final String tradeName;
	private final float reqFee;
	private final int payMode;
	final XtPay outer;

	XtPayCallback(XtPay pOuter, String pTradeId, String pTradeName, float pReqFee, int pPayMode) {
		super();
		outer = pOuter;
		tradeId = pTradeId;
		tradeName = pTradeName;
		reqFee = pReqFee;
		payMode = pPayMode;
	}

	@Override
	public void onPayCallback(int ret_code, int pay_type, String ret_desc) {
		Log.d("支付返回结果", "支付返回结果了(" + ret_code + ")" + ret_desc);
		if (ret_code == 0) {
			// Every toast here uses the static ZJH.app, so that activity must be set before any
			// payment result arrives.
			Toast.makeText(ZJH.app, "支付请求已发送，请耐心等待，祝您游戏愉快", Toast.LENGTH_LONG).show();
			String pay_type_str = MideDorSDKCenter.getInstance().getPayType(pay_type);
			// The item id is the name plus the fee as text, e.g. name "gold" and fee 6.0f give
			// "gold6.0"; the fee fills both amount slots and the currency is fixed to CNY.
			XtDataAnalytics.onChargeRequest(tradeId, tradeName + reqFee, reqFee, "CNY", reqFee, pay_type_str);
			XtDataAnalytics.onChargeSuccess(tradeId);

		} else if (ret_code == -999) {
			// 取消支付
			Toast.makeText(ZJH.app, "您取消了支付，本次没有扣费，祝您游戏愉快", Toast.LENGTH_LONG).show();
		} else {

			// Only pay mode 1 tells the daily and monthly limit codes apart; other modes and other
			// codes get the generic failure toast.
			if (payMode == 1) {
				if (ret_code == 1006) { // 话费 达到每日充值上限
					Toast.makeText(ZJH.app, "话费每日充值已达上限,请选择其他支付方式", Toast.LENGTH_LONG).show();
				} else if (ret_code == 1007) { // 话费 达到每月充值上限
					Toast.makeText(ZJH.app, "话费每月充值已达上限,请选择其他支付方式", Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(ZJH.app, "很抱歉，支付没有成功，如遇到问题可联系客服", Toast.LENGTH_LONG).show(); // 提示支付没有成功
				}

			} else {
				Toast.makeText(ZJH.app, "很抱歉，支付没有成功，如遇到问题可联系客服", Toast.LENGTH_LONG).show(); // 提示支付没有成功
			}

		}
	}

}
