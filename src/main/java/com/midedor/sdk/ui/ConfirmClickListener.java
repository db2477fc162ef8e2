/*
 * Confirm-button handler for ConfirmDialog. It dismisses the dialog first so it is gone before
 * onConfirm runs, and it reads the dialog's package-visible dialogRef and callback fields.
 */
package com.midedor.sdk.ui;

import android.view.View;

/**
 * 确定按钮，点击监听器
 *
 */
final class ConfirmClickListener implements View.OnClickListener {

	/**
	 * 对话框实例对象，用于关闭
	 */
	final ConfirmDialog dialog;

	/**
	 * 构造方法
	 * 
	 * @param dialog
	 */
	ConfirmClickListener(ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (dialog.dialogRef != null && dialog.dialogRef.isShowing()) {
			dialog.dialogRef.dismiss();
		}

		// 触发确定回调
		dialog.callback.onConfirm();
	}
}
