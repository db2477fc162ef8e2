/*
 * Click handler that finishes the payment activity with code -999 when its view is tapped.
 */
package com.midedor.sdk;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

	final PaymentActivity activity;

	CancelClickListener(PaymentActivity pa) {
		this.activity = pa;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finishWithCode(-999);
	}
}
