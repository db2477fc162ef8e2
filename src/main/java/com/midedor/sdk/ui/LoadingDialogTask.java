/*
 * Runnable that shows a shared, non-cancelable loading dialog stored in DialogUtils.loadingDialog,
 * creating the dialog on the first run only.
 */
package com.midedor.sdk.ui;

import android.app.Activity;
import android.app.Dialog;

/**
 * 显示加载框的任务
 * 
 */
final class LoadingDialogTask implements Runnable {

	private final Activity activity;

	LoadingDialogTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Later runs reuse the first dialog, which stays tied to the activity passed when it was
		// created.
		if (DialogUtils.loadingDialog == null) {
			DialogUtils.loadingDialog = new Dialog(activity,
					ResourceUtils.getStyleId(activity, "loadingDialogStyle"));
			DialogUtils.loadingDialog.setContentView(ResourceUtils.getLayoutId(activity,
					"xt_login_loading_dialog"));
			DialogUtils.loadingDialog.setCanceledOnTouchOutside(false);
			DialogUtils.loadingDialog.setCancelable(false);
		}
		DialogUtils.loadingDialog.show();
	}
}
