// Stand-in for the ipaynow SDK's pay screen (the real SDK is not available here): returns statusCode "0" only when IpaynowPlugin.paid, else "1".
package com.ipaynow.plugin.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class IpaynowActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent data = new Intent();
		data.putExtra("statusCode", IpaynowPlugin.paid ? "0" : "1");
		setResult(RESULT_OK, data);
		finish();
	}
}
