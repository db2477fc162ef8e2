/*
 * Cashier screen for the order held by PaymentCenterImpl. onCreate shows the product, the amount
 * and the pay types built for that order, and for an order on pay channel 1 it asks for
 * confirmation at once. Picking a list entry adds its id as channelId to the request parameters,
 * signs them into orderParams and starts the matching PayChannel. Results from activities it
 * starts come back through onActivityResult and are handled on the inherited handler.
 */
package com.midedor.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.midedor.sdk.model.PayTypeProvider;
import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.pay.PayChannel;
import com.midedor.sdk.pay.PayOrder;
import com.midedor.sdk.pay.alipay.AlipayChannel;
import com.midedor.sdk.pay.baidu.BaiduPayChannel;
import com.midedor.sdk.pay.card.SzfWapPayHandler;
import com.midedor.sdk.pay.card.WlfCreditPayHandler;
import com.midedor.sdk.pay.impl.PaymentCenterImpl;
import com.midedor.sdk.pay.ipaynow.IpaynowPayment;
import com.midedor.sdk.pay.qq.QqPayHandler;
import com.midedor.sdk.pay.qq.QqUrlPayHandler;
import com.midedor.sdk.pay.sms.EpsPayment;
import com.midedor.sdk.pay.sms.SmsPayment;
import com.midedor.sdk.pay.unionpay.UnionPayHandler;
import com.midedor.sdk.pay.yeepay.YeepayWapHandler;
import com.midedor.sdk.ui.ConfirmDialog;
import com.midedor.sdk.ui.PayTypeAdapter;
import com.midedor.sdk.ui.ResourceUtils;
import com.midedor.sdk.utils.SignUtils;

import java.util.Map;

/**
 * 收银台：显示订单和支付方式，启动所选的支付通道
 */
public final class PaymentActivity extends IBaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * 当前订单（PaymentCenterImpl的订单）
	 */
	public static PayOrder payOrder;

	/**
	 * 订单参数串，IpaynowPayment在其后拼接服务器的签名
	 */
	public static String orderParams;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read first, since every view below and the channel start use it.
		payOrder = PaymentCenterImpl.getInstance().getPayRequest();
		setContentView(ResourceUtils.getLayoutId(this, "midedor_pay"));
		((TextView) findViewById(ResourceUtils.getViewId(this, "pay_product"))).setText(payOrder.getProductDescription());
		((TextView) findViewById(ResourceUtils.getViewId(this, "pay_amount"))).setText(payOrder.getAmount() + "元");
		ListView payTypeList = (ListView) findViewById(ResourceUtils.getViewId(this, "pay_type_list"));
		payTypeList.setAdapter(new PayTypeAdapter(this,
				PayTypeProvider.buildPayTypes(payOrder, Double.valueOf(payOrder.getAmount()).intValue())));
		payTypeList.setOnItemClickListener(this);
		findViewById(ResourceUtils.getViewId(this, "pay_help")).setOnClickListener(new DialogClickListener(this));
		findViewById(ResourceUtils.getViewId(this, "pay_close")).setOnClickListener(new CancelClickListener(this));

		// getReqParamsMap() sets pay channel 1 when the order must go by SMS
		Map params = PaymentCenterImpl.getInstance().getReqParamsMap();
		if (payOrder.getPayChannel() == 1) {
			new ConfirmDialog(this, "确定使用话费支付" + payOrder.getAmount() + "元吗？",
					new FastPayListener(this, params)).show();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Map params = PaymentCenterImpl.getInstance().getReqParamsMap();
		// The list entry's id is the channel id; it is added before signing, so orderParams
		// includes it.
		params.put("channelId", id);
		orderParams = SignUtils.buildSignContent(params);
		// The request targets the order's return URL with the process path appended.
		UrlRequest request = new UrlRequest(this, id, payOrder.getReturnUrl() + "/samplepay/service/process/", params);
		channelFor(id).startPay(this, payOrder, new PayResultListener(this), handler, request);
	}

	/**
	 * Maps a list id to its payment channel; three ids share SzfWapPayHandler, and any id not
	 * listed falls back to BaiduPayChannel.
	 */
	private static PayChannel channelFor(long id) {
		if (id == 1000200020000000L) {
			return new AlipayChannel();
		} else if (id == 1000200046000000L) {
			return new IpaynowPayment();
		} else if (id == 1000200010000000L) {
			return new UnionPayHandler();
		} else if (id == 1000200012000000L) {
			return new QqUrlPayHandler();
		} else if (id == 1000200012000001L) {
			return new QqPayHandler();
		} else if (id == 1000200016000000L) {
			return new YeepayWapHandler();
		} else if (id == 1000200071000000L || id == 1000200072000000L || id == 1000200073000000L) {
			return new SzfWapPayHandler();
		} else if (id == 1000200050000000L) {
			return new WlfCreditPayHandler();
		} else if (id == 1000200017000000L) {
			return new EpsPayment();
		} else if (id == 1000200040000000L) {
			return new SmsPayment();
		}
		return new BaiduPayChannel();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without data is ignored. requestCode is copied into the data as reqCode because
		// the posted runnable receives only the intent, and posting runs it after this callback
		// returns.
		if (data != null) {
			data.putExtra("reqCode", requestCode);
			handler.post(new PaymentResultRunnable(this, data));
		}
	}

	/**
	 * 已有发票的订单支付失败后，下次支付重新开票
	 */
	void resetPayment() {
		payOrder.setExtraParams("");
	}
}
