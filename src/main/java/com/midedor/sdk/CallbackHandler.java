/*
 * Maps message codes to actions on the activity, on the handler's thread. Codes -1 and -2 finish
 * it with that code, 9 shows the progress dialog and 10 dismisses it; other codes are ignored.
 */
package com.midedor.sdk;

import android.os.Handler;
import android.os.Message;

import com.midedor.sdk.ui.DialogUtils;

final class CallbackHandler extends Handler {

	final IBaseActivity activity;

	CallbackHandler(IBaseActivity ba) {
		this.activity = ba;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Any exception raised while handling a message is caught and dropped.
		try {
			super.handleMessage(msg);
			switch (msg.what) {
			case -1: {
				this.activity.finishWithCode(-1);
				break;
			}
			case -2: {
				this.activity.finishWithCode(-2);
				break;
			}
			case 9: {
				// The dialog is left alone when the activity is missing or already finishing.
				if (this.activity.activity != null && !this.activity.activity.isFinishing()) {
					DialogUtils.showProgress(this.activity.activity);
				}
				break;
			}
			case 10: {
				if (this.activity.activity != null && !this.activity.activity.isFinishing()) {
					DialogUtils.dismissProgress();
				}
				break;
			}
			default: {
				break;
			}
			}
		} catch (Exception ex) {

		}
	}
}
