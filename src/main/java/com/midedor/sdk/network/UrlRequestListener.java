package com.midedor.sdk.network;

public abstract interface UrlRequestListener {
	public abstract void urlRequestEnd(UrlRequest result);

	public abstract void urlRequestException(UrlRequest exception);

	public abstract void urlRequestStart(UrlRequest result);
}
