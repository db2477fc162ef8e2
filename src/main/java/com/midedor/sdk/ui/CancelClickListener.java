/*
 * Handles the cancel button of ConfirmDialog. It closes the dialog if it is showing, then reports
 * the choice through the dialog's callback, which must be non-null.
 */
package com.midedor.sdk.ui;

import android.view.View;

/**
 * 取消按钮，点击监听器
 * 
 *
 */
final class CancelClickListener implements View.OnClickListener {

	/**
	 * 对话框实例
	 */
	final ConfirmDialog dialog;

	/**
	 * 构造函数
	 * 
	 * @param dialog
	 */
	CancelClickListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (dialog.dialogRef != null && dialog.dialogRef.isShowing()) {
			dialog.dialogRef.dismiss();
		}

		// 触发取消回调
		dialog.callback.onCancel();
	}

}
