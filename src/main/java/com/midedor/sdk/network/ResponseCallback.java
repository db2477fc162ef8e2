package com.midedor.sdk.network;

public abstract interface ResponseCallback {
	public abstract void onResult(int i, String result);
}
