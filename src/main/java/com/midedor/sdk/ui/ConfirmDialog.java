/*
 * Shows a two-button confirmation with a message and forwards the user's choice to a
 * ConfirmCallback. The constructor stores the callback and a self reference. onCreate looks up the
 * layout and view ids by name and attaches ConfirmClickListener and CancelClickListener, which
 * dismiss this dialog and then call the callback.
 */
package com.midedor.sdk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

/**
 * 确认Dialog
 *
 */
public final class ConfirmDialog extends Dialog {

	/**
	 * 所属Activity
	 */
	private Activity activity;

	/**
	 * 外部回调函数
	 */
	ConfirmCallback callback;

	/**
	 * 对话框实例对象
	 */
	ConfirmDialog dialogRef;

	/**
	 * 确定按钮
	 */
	private Button confirmButton;

	/**
	 * 取消按钮
	 */
	private Button cancelButton;

	/**
	 * 显示文本
	 */
	private TextView messageView;

	/**
	 * 显示消息
	 */
	private String message = "";

	/**
	 * 构造方法
	 * 
	 * @param context
	 * @param message
	 * @param callback
	 */
	public ConfirmDialog(Activity context, String message,
			ConfirmCallback callback) {
		super(context, ResourceUtils.getStyleId(context, "midedorSdkDialog"));
		this.activity = context;
		this.callback = callback;
		this.message = message;
		// Self reference that the click listeners read to dismiss this dialog.
		dialogRef = this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(ResourceUtils.getLayoutId(activity, "midedor_chongzhi_dialog"));

		this.confirmButton = (Button) findViewById(ResourceUtils.getViewId(activity, "btn_sure"));
		this.cancelButton = (Button) findViewById(ResourceUtils.getViewId(activity, "btn_cancel"));
		
		this.messageView = (TextView) findViewById(ResourceUtils.getViewId(activity, "midedor_msg"));
		// The message must be non-null, because trim is called on it here.
		this.messageView.setText(message.trim());
		confirmButton.setOnClickListener(new ConfirmClickListener(this));
		cancelButton.setOnClickListener(new CancelClickListener(this));
	}

}
