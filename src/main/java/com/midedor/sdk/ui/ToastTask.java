/*
 * Runnable that shows the message in a custom long toast laid out from resources, reusing the
 * single Toast stored in ResourceUtils.toast. ResourceUtils.showToast posts it with runOnUiThread,
 * so the view work here runs on the UI thread.
 */
package com.midedor.sdk.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 显示Toast执行任务
 * 
 */
final class ToastTask implements Runnable {

	/**
	 * 消息内容
	 */
	private final String message;

	private final Activity activity;

	/**
	 * 构造方法
	 * 
	 * @param message
	 * @param activity
	 */
	ToastTask(String message, Activity activity) {
		this.message = message;
		this.activity = activity;
	}
	@Override
	public void run() {
		// A null or empty message, or a finishing activity, produces no toast.
		if (TextUtils.isEmpty(message) || activity.isFinishing()) {
			return;
		}

		LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(ResourceUtils.getLayoutId(activity,
                "midedor_toast_animation"), (ViewGroup)activity.findViewById(ResourceUtils.getViewId(activity,
                "midedor_toast_layout_root")));
        TextView mTvTitle = (TextView) view
                .findViewById(ResourceUtils.getViewId(activity, "midedor_toast_title_tv"));
        mTvTitle.setText(message);

        // Both branches apply the same view, duration and gravity. The only difference is that the
        // first call creates the shared Toast, and later calls reuse it with a fresh view.
        if(ResourceUtils.toast !=null){
        	ResourceUtils.toast.setView(view);
            ResourceUtils.toast.setDuration(Toast.LENGTH_LONG);
            ResourceUtils.toast.setGravity(Gravity.CENTER_VERTICAL, 0, 80);
	        ResourceUtils.toast.show();
         }else{
        	 ResourceUtils.toast = new Toast(activity);
        	 ResourceUtils.toast.setView(view);
        	 ResourceUtils.toast.setDuration(Toast.LENGTH_LONG);
        	 ResourceUtils.toast.setGravity(Gravity.CENTER_VERTICAL, 0, 80);
 	         ResourceUtils.toast.show();
         }
    
        
	}

}
