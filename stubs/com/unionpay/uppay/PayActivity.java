// Stand-in for the UnionPay SDK's PayActivity (the real SDK is not available here): returns statusCode "0" only when UPPayAssistEx.paid, else "1".
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unionpay.UPPayAssistEx;

public class PayActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent data = new Intent();
		data.putExtra("statusCode", UPPayAssistEx.paid ? "0" : "1");
		setResult(RESULT_OK, data);
		finish();
	}
}
