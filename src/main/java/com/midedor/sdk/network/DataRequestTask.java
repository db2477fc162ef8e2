/*
 * Runs an HTTP GET on a background thread. A progress dialog on the SDK center's context shows
 * while it runs and is dismissed when it ends. A non-empty body goes to the callback with code
 * 200. A null or empty result goes with code -1, whether from a non-2xx response or a thrown
 * exception.
 */
package com.midedor.sdk.network;

import android.os.AsyncTask;

import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.ui.DialogUtils;
import com.midedor.sdk.utils.Mlog;

public final class DataRequestTask extends AsyncTask {

	private ResponseCallback callback;
	private String logTag = "DataRequesrAsyncTask====";
	private String url;

	public DataRequestTask(String requestUrl, ResponseCallback callback) {
		this.callback = callback;
		this.url = requestUrl;
	}

	private String requestData() {
		String response = "";
		try {
			Mlog.e(this.logTag + "DataRequesrAsyncTask发送请求URL:" + this.url);
			response = PayHttpRequest.get(this.url);
		} catch (Exception ex) {
			ex.printStackTrace();
			// Null here also covers a null URL, since building a request without a URL throws.
			response = null; // onPostExecute reports it on the UI thread
		}
		return response;
	}

	@Override
	protected final Object doInBackground(Object[] objects) {
		return requestData();
	}

	@Override
	protected final void onPostExecute(Object result) {
		String response = (String) result;
		DialogUtils.dismissProgress();
		Mlog.e(this.logTag + "DataRequesrAsyncTask请求数据响应");
		Mlog.e(this.logTag + "DataRequesrAsyncTask请求数据返回数据="
				+ response);
		// an unsuccessful response yields null; it, an empty body and a failed request are reported as -1
		if (response != null && !response.isEmpty())
			this.callback.onResult(200, response);
		else if ((this.url != null) && (this.callback != null))
			this.callback.onResult(-1, "数据请求异常");
	}

	@Override
	protected final void onPreExecute() {
		DialogUtils.showProgress(MideDorSDKCenter.context);
		// Only this check reports a null URL, as -1 with an empty message. The url check in
		// onPostExecute stops a second report after the request fails.
		if ((this.url == null) && (this.callback != null))
			this.callback.onResult(-1, "");
	}
}
