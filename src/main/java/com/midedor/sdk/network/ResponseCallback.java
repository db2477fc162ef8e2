/*
 * Callback for a request outcome: a status code with response text or an error message.
 */
package com.midedor.sdk.network;

public interface ResponseCallback {
	void onResult(int code, String result);
}
