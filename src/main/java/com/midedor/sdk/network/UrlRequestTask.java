/*
 * Runs one UrlRequest in the background. With a context and an available network, it posts the
 * request and stores the parsed response on it. Otherwise, or on any exception, it marks the
 * request failed. The listener hears start first, then end or exception based on the status, after
 * the id leaves the pending map.
 */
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
				if (context != null
						&& NetworkUtils.isNetworkAvailable(context)) {
					String response = PayHttpRequest.post(request);
					// Parsing is skipped when there is no listener, so the result stays unset.
					if (this.listener != null)
						request.setResult(BaseResponse.parseResponse(response, request));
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
	protected final void onPostExecute(Object result) {
		UrlRequest finished = (UrlRequest) result;
		// Removing the id before notifying lets a listener submit the same id again from its
		// callback.
		RequestManager.getPendingRequests().remove(
				Long.valueOf(finished.getRequestId()));
		if (this.listener != null)
			if (this.request.getStatus() != 0) {
				this.listener.urlRequestException(finished);
			} else {
				this.listener.urlRequestEnd(finished);
			}
	}

	@Override
	protected final void onPreExecute() {
		if ((this.listener != null) && (this.request != null))
			this.listener.urlRequestStart(this.request);
	}
}
