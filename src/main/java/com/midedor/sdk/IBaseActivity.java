/*
 * Base for SDK pay screens. Each instance takes the payer's callback from PaymentCenterImpl when
 * it is created, so a payment must already have been started. It also builds a CallbackHandler
 * around itself for the messages its screens post.
 */
package com.midedor.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.midedor.sdk.pay.PayCallback;
import com.midedor.sdk.pay.impl.PaymentCenterImpl;
import com.midedor.sdk.ui.ConfirmDialog;

/**
 * SDK页面基类：付款人的支付回调、加载框和结束的消息处理器；返回键先确认是否取消支付
 */
public class IBaseActivity extends Activity {

	Activity activity;
	PayCallback payCallback;
	Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		payCallback = PaymentCenterImpl.getInstance().getPayCallback();
		handler = new CallbackHandler(this);
	}

	/**
	 * 经PaymentCenterImpl.exit报告结果码后结束
	 */
	void finishWithCode(int code) {
		PaymentCenterImpl.getInstance().exit(code);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Consumes the back key; the screen stays open until the dialog's CancelCallback acts.
			new ConfirmDialog(this, "确定要取消支付吗？", new CancelCallback(this)).show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
