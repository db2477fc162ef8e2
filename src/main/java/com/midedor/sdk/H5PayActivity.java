/*
 * Shows a web payment page and returns its outcome to the caller as a statusCode extra. Any
 * navigation carrying a statusCode query parameter ends the activity with that value, and the
 * close image ends it with "-999". Both paths use RESULT_OK, so callers must read the extra to
 * tell success from cancel.
 */
package com.midedor.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.midedor.xtlibzjh.R;

/**
 * 网页支付页：加载wapPayRequestUrl。支付页结束时跳转到带statusCode参数的地址，其值作为结果返回；
 * 点关闭返回"-999"。
 */
public final class H5PayActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Landscape unless the caller sets landscape to false.
		setRequestedOrientation(getIntent().getBooleanExtra("landscape", true)
				? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.web_view);
		WebView webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				String statusCode = Uri.parse(url).getQueryParameter("statusCode");
				if (statusCode == null) {
					// With no statusCode, returning false lets the WebView load the address
					// itself.
					return false;
				}
				finishWithStatus(statusCode);
				return true;
			}
		});
		webView.loadUrl(getIntent().getStringExtra("wapPayRequestUrl"));
		findViewById(R.id.imageView1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishWithStatus("-999");
			}
		});
	}

	private void finishWithStatus(String statusCode) {
		Intent data = new Intent();
		data.putExtra("statusCode", statusCode);
		setResult(RESULT_OK, data);
		finish();
	}
}
