/*
 * Gets start, completion and failure notices for one URL request task.
 */
package com.midedor.sdk.network;

public interface UrlRequestListener {
	void urlRequestEnd(UrlRequest request);

	void urlRequestException(UrlRequest request);

	void urlRequestStart(UrlRequest request);
}
