// Stand-in for the Alipay SDK's PayTask (the real SDK is not available here): answers unpaid unless a test sets PayTask.paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	/** Set by tests only; when false (the default) every payment answers cancelled. */
	public static boolean paid = false;

	private final Activity activity;

	public PayTask(Activity activity) {
		this.activity = activity;
	}

	/** Runs synchronously; the caller is already on a background thread. */
	public String pay(String orderInfo, boolean showLoading) {
		if (paid) {
			return "resultStatus={9000};memo={\u652f\u4ed8\u6210\u529f};result={" + orderInfo + "}";
		}
		return "resultStatus={6001};memo={\u7528\u6237\u53d6\u6d88};result={}";
	}
}
