/*
 * Holds one pay request: its context, numeric id, URL and parameter map. Processing also records
 * results on it: the parsed result, a status and optional order info. Status starts at 0 and
 * becomes 1 only through markFailed. Only the four-argument constructor is public, and it chains
 * through the private ones.
 */
package com.midedor.sdk.network;

import android.content.Context;

import com.midedor.sdk.pay.PayOrder;

import java.util.Map;

public final class UrlRequest {
	private Context context;
	private Map params;
	private int retryCount = 0;
	private Object result;
	/**
	 * This id is the deduplication key in RequestManager, so two requests with the same id cannot
	 * run at once.
	 */
	private long requestId;
	private int priority = -1;
	private String url;
	private int status;
	private PayOrder payInfo;

	private UrlRequest(Context context, long requestId, String url) {
		this.context = context;
		this.requestId = requestId;
		this.url = url;
		this.retryCount = 0;
	}

	public UrlRequest(Context context, long requestId, String url, Map params) {
		this(context, requestId, url, params, (byte) 0);
	}

	private UrlRequest(Context context, long requestId, String url, Map params, byte entrustId) {
		this(context, requestId, url);
		this.params = params;
	}

	public final Context getContext() {
		return this.context;
	}

	public final void setResult(Object result) {
		this.result = result;
	}

	public final long getRequestId() {
		return this.requestId;
	}

	public final String getUrl() {
		return this.url;
	}

	public final Map getParams() {
		return this.params;
	}

	public final Object getResult() {
		return this.result;
	}

	public final int getStatus() {
		return this.status;
	}

	public final void markFailed() {
		this.status = 1;
	}

	public final PayOrder getPayInfo() {
		return this.payInfo;
	}

	public final void setPayInfo(PayOrder payInfo) {
		this.payInfo = payInfo;
	}
}
