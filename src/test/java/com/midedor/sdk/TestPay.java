package com.midedor.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.midedor.sdk.model.PayParams;
import com.midedor.sdk.pay.PayCallback;
import com.midedor.sdk.pay.PayOrder;
import com.midedor.sdk.pay.impl.PaymentCenterImpl;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Shared by the pay tests: an order as XtPay builds it, the cashier, the payer's answers, waiting. */
public final class TestPay implements PayCallback {
	public Integer code;
	public int type;
	public String message;

	@Override
	public void onPayCallback(int code, int type, String message) {
		this.code = code;
		this.type = type;
		this.message = message;
	}

	public static PayOrder order(String tradeId, String amount) {
		PayOrder order = new PayOrder();
		order.setOrderId(tradeId);
		order.setProductName("gold");
		order.setAmount(amount);
		order.setPayMode("1");
		order.setPayerId("bd1");
		order.setSellerId("seller");
		order.setAppKey("key");
		order.setCallbackUrl("http://pay.sdkvendor.example/notify");
		order.setChannelId("10001");
		order.setSubChannelId("1");
		return order;
	}

	/** Opens the cashier on the order, as FastPayCallback does once the pay type is 1. */
	public PaymentActivity openCashier(PayOrder order) {
		newProcess();
		PaymentCenterImpl center = PaymentCenterImpl.getInstance();
		center.setPayRequest(order);
		center.setPayCallback(this);
		center.setPhoneInfoVo(new PayParams());
		return Robolectric.buildActivity(PaymentActivity.class).setup().get();
	}

	/** DialogUtils keeps its loading dialog for the process; each test is a new process to the SDK. */
	public static void newProcess() {
		try {
			java.lang.reflect.Field dialog = com.midedor.sdk.ui.DialogUtils.class.getDeclaredField("loadingDialog");
			dialog.setAccessible(true);
			dialog.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The text of the SDK's last toast (ResourceUtils.showToast), or null. */
	public static String lastToast() {
		if (ShadowToast.getLatestToast() == null) {
			return null;
		}
		View view = ShadowToast.getLatestToast().getView();
		return ((TextView) view.findViewById(view.getResources().getIdentifier("midedor_toast_title_tv", "id", "cn.midedor.zjh"))).getText().toString();
	}
}
