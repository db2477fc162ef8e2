/*
 * Confirming the prompt reports -999 with a user-cancelled message, then finishes the activity.
 * Declining does nothing.
 */
package com.midedor.sdk;

import com.midedor.sdk.ui.ConfirmCallback;

final class CancelCallback implements ConfirmCallback {

	final IBaseActivity activity;

	CancelCallback(IBaseActivity ba) {
		this.activity = ba;
	}

	@Override
	public final void onConfirm() {
		this.activity.payCallback.onPayCallback(-999, 0, "用户取消支付");
		this.activity.activity.finish();
	}

	@Override
	public final void onCancel() {
	}
}
