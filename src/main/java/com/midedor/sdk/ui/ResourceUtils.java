package com.midedor.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * 资源工具类，封装获取View Id的过程
 * 
 */
public final class ResourceUtils {

	/**
	 * 获取样式ID
	 *
	 * @param context
	 * @param style
	 * @return
	 */
	public static int getStyleId(Context context, String style) {
		// Names resolve against the app's own package, so resources must live there; an unknown
		// name returns 0.
		return context.getResources().getIdentifier(style, "style", context.getPackageName());
	}

	/**
	 * 获取Layout布局ID
	 *
	 * @param context
	 * @param layout
	 * @return
	 */
	public static int getLayoutId(Context context, String layout) {
		return context.getResources().getIdentifier(layout, "layout", context.getPackageName());
	}

	/**
	 * 获取View ID
	 *
	 * @param context
	 * @param id
	 * @return
	 */
	public static int getViewId(Context context, String id) {
		return context.getResources().getIdentifier(id, "id", context.getPackageName());
	}

	/**
	 * 获取drawable ID
	 *
	 * @param context
	 * @param drawableName
	 * @return
	 */
	public static int getDrawableId(Context context, String drawableName) {
		return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
	}

	/**
	 * A single Toast shared by every ToastTask, tied to the first activity that shows one.
	 */
	static Toast toast;
	public static void showToast(Activity activity, String message) {
		// Posted to the UI thread so callers on any thread can show a toast.
		activity.runOnUiThread(new ToastTask(message, activity));
	}
}
