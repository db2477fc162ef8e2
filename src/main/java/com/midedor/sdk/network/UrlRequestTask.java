package com.midedor.sdk.network;

import android.content.Context;
import android.os.AsyncTask;

import com.midedor.sdk.response.BaseResponse;
import com.midedor.sdk.utils.NetworkUtils;

final class UrlRequestTask extends AsyncTask {
	private UrlRequest request;
	private UrlRequestListener listener;

	public UrlRequestTask(UrlRequest request,
			UrlRequestListener requestListener) {
		this.request = request;
		this.listener = requestListener;
	}

	private UrlRequest performRequest() {
		try {
			if (request.getContext() != null) {
				Context context = request.getContext();
				boolean b = context != null
						&& NetworkUtils.isNetworkAvailable(context);
				if (b) {
					String str = PayHttpRequest.post(request);
					if (this.listener != null)
						request.setResult(BaseResponse.parseResponse(str, request));
				} else {
					request.markFailed();
				}
			} else {
				request.markFailed();
			}
		} catch (Exception e) {
			request.markFailed();
		}
		return request;
	}

	@Override
	protected final Object doInBackground(Object[] objects) {
		return performRequest();
	}

	@Override
	protected final void onPostExecute(Object o) {
		UrlRequest localRequest = (UrlRequest) o;
		RequestManager.getPendingRequests().remove(
				Long.valueOf(localRequest.getRequestId()));
		if (this.listener != null)
			if (this.request.getStatus() != 0) {
				this.listener.urlRequestException(localRequest);
			} else {
				this.listener.urlRequestEnd(localRequest);
			}
	}

	@Override
	protected final void onPreExecute() {
		if ((this.listener != null) && (this.request != null))
			this.listener.urlRequestStart(this.request);
	}
}
