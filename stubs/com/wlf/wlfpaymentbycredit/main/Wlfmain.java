// Stand-in for the WLF credit pay SDK's Wlfmain screen (the real SDK is not available here): statusCode "-100" for an empty sign, "0" only when Wlfmain.paid, else "1".
package com.wlf.wlfpaymentbycredit.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Wlfmain extends Activity {

	/** Set by tests only; when false (the default) every payment answers failed. */
	public static boolean paid = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		// The merchant key is unknown here, so the sign is only checked for presence.
		String sign = extras == null ? null : extras.getString("sign");
		String status;
		if (sign == null || sign.length() == 0) {
			status = "-100";
		} else {
			status = paid ? "0" : "1";
		}
		Intent data = new Intent();
		data.putExtra("statusCode", status);
		setResult(RESULT_OK, data);
		finish();
	}
}
