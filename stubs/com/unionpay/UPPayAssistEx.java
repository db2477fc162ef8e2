// Stand-in for the UnionPay SDK's UPPayAssistEx (the real SDK is not available here): starts the pay activity, which answers unpaid unless a test sets UPPayAssistEx.paid.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {

	/** Set by tests only; when false (the default) PayActivity answers failed. */
	public static boolean paid = false;

	public static final int REQUEST_CODE = 10;

	public static void startPayByJAR(Activity activity, Class payActivityClass, String spId, String sysProvider, String tn, String mode) {
		Intent intent = new Intent(activity, payActivityClass);
		intent.putExtra("tn", tn);
		intent.putExtra("mode", mode);
		activity.startActivityForResult(intent, REQUEST_CODE);
	}
}
