// Stand-in for the Skymobi SMS pay SDK's EpsEntry (the real SDK is not available here): answers pay_status 101 (failed) unless a test sets EpsEntry.paid.
package com.skymobi.pay.sdk.normal.zimon;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class EpsEntry {

	/** Set by tests only; when false (the default) every payment answers failed. */
	public static boolean paid = false;

	private static final EpsEntry INSTANCE = new EpsEntry();

	private EpsEntry() {
	}

	public static EpsEntry getInstance() {
		return INSTANCE;
	}

	/** Posts the answer to handler (what=1000) and returns 0. */
	public int startPay(Activity activity, String params, Handler handler) {
		Message msg = Message.obtain();
		msg.what = 1000;
		msg.obj = paid ? "msg_code=100&pay_status=102" : "msg_code=100&pay_status=101";
		handler.sendMessage(msg);
		return 0;
	}
}
