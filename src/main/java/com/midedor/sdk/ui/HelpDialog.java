/*
 * Help dialog whose layout and view ids are resolved by name through ResourceUtils. onCreate
 * inflates the layout, sizes the window to 90% of the display in each direction, sets an animation
 * style and registers this dialog as click listener for the cancel button and six title
 * containers. onClick dismisses only when the cancel button is the source.
 */
package com.midedor.sdk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * 帮助窗口
 * 
 * 
 */
public final class HelpDialog extends Dialog implements View.OnClickListener {

	/**
	 * 上下文对象
	 */
	private Activity activity;

	/**
	 * 取消按钮
	 */
	private Button cancelButton;

	/**
	 * 标题1容器
	 */
	private LinearLayout titleLayout1;

	/**
	 * 标题2容器
	 */
	private LinearLayout titleLayout2;

	/**
	 * 标题3容器
	 */
	private LinearLayout titleLayout3;

	/**
	 * 标题4容器
	 */
	private LinearLayout titleLayout4;

	/**
	 * 标题5容器
	 */
	private LinearLayout titleLayout5;

	/**
	 * 标题6容器
	 */
	private LinearLayout titleLayout6;

	/**
	 * 构造方法
	 * 
	 * @param context
	 */
	public HelpDialog(Context context) {
		super(context, ResourceUtils.getStyleId(context, "HelpDialogStyle"));
		// The cast requires the context to be an Activity; any other Context throws
		// ClassCastException here. The activity supplies the window manager and the resource
		// lookups in onCreate.
		this.activity = (Activity) context;
	}

	@Override
	public void onClick(View v) {
		// Clicks on the six title containers also arrive here but match no branch, so they leave
		// the dialog open.
		if (v == cancelButton) {
			dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View contentView = LayoutInflater.from(this.activity).inflate(ResourceUtils.getLayoutId(activity, "help"), null);
		setContentView(contentView);
		
		WindowManager wm = activity.getWindowManager();
		int widths = wm.getDefaultDisplay().getWidth();
		int heights = wm.getDefaultDisplay().getHeight();
		
		Window dialogWindow = this.getWindow();
		// The cast to int drops the fraction: a 1080 x 1920 display gives a 972 x 1728 window.
		dialogWindow.setLayout((int) (widths * 0.9), (int) (heights * 0.9));
		dialogWindow.setWindowAnimations(ResourceUtils.getStyleId(activity, "HelpDialogAnimStyle"));
		this.cancelButton = (Button) findViewById(ResourceUtils.getViewId(activity, "help_cancel"));
		// 标题1，2，3，4,5，6容器
		this.titleLayout1 = (LinearLayout) findViewById(ResourceUtils.getViewId(activity, "help_title_ll_1"));
		this.titleLayout2 = (LinearLayout) findViewById(ResourceUtils.getViewId(activity, "help_title_ll_2"));
		this.titleLayout3 = (LinearLayout) findViewById(ResourceUtils.getViewId(activity, "help_title_ll_3"));
		this.titleLayout4 = (LinearLayout) findViewById(ResourceUtils.getViewId(activity, "help_title_ll_4"));
		this.titleLayout5 = (LinearLayout) findViewById(ResourceUtils.getViewId(activity, "help_title_ll_5"));
		this.titleLayout6 = (LinearLayout) findViewById(ResourceUtils.getViewId(activity, "help_title_ll_6"));
		// 绑定点击事件
		this.cancelButton.setOnClickListener(this);
		this.titleLayout1.setOnClickListener(this);
		this.titleLayout2.setOnClickListener(this);
		this.titleLayout3.setOnClickListener(this);
		this.titleLayout4.setOnClickListener(this);
		this.titleLayout5.setOnClickListener(this);
		this.titleLayout6.setOnClickListener(this);
	}

}
