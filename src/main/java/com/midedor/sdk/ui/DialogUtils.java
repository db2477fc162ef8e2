/*
 * Shows the shared loading dialog through LoadingDialogTask on the UI thread and hides it again.
 */
package com.midedor.sdk.ui;

import android.app.Activity;
import android.app.Dialog;

/**
 * 加载框工具类
 */
public final class DialogUtils {

	/**
	 * 加载框，LoadingDialogTask第一次显示时创建
	 */
	static Dialog loadingDialog;

	public static void showProgress(Activity activity) {
		activity.runOnUiThread(new LoadingDialogTask(activity));
	}

	public static void dismissProgress() {
		// Does nothing until the dialog exists and is showing.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
}
