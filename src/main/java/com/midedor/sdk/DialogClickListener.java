/*
 * Click handler that builds and shows a new help dialog on the payment activity's context on each
 * tap.
 */
package com.midedor.sdk;

import android.view.View;

import com.midedor.sdk.ui.HelpDialog;

final class DialogClickListener implements View.OnClickListener {

	final PaymentActivity activity;

	DialogClickListener(PaymentActivity pa) {
		this.activity = pa;
	}

	@Override
	public final void onClick(View view) {
		HelpDialog helpDialog = new HelpDialog(this.activity.activity);
		helpDialog.show();
	}
}
