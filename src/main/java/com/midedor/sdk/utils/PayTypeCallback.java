/*
 * Interprets the pay-type response for a PayCallback. On code 200 each byte of the body is XORed
 * with 0xF and the result is parsed as JSON; type 1 is reported only when ret is "0" and data is
 * "1", and every other outcome reports type 0. The callback receives the raw message, not the
 * transformed text.
 */
package com.midedor.sdk.utils;

import com.midedor.sdk.network.ResponseCallback;
import com.midedor.sdk.pay.PayCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class PayTypeCallback implements ResponseCallback {
	private final PayCallback callback;
	
	PayTypeCallback(PayCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public final void onResult(int code, String message) {
		if (code == 200) {
			// getBytes and new String both use the platform default charset, so the XOR works on
			// that encoding's bytes.
			byte[] bytes = message.getBytes();
			byte[] decryBytes = new byte[bytes.length];
			int j = 0;
			for (byte b : bytes) {
				int i = b;
				i ^= 0xF;
				decryBytes[j++] = (byte) i;
			}

			String res = new String(decryBytes);
			Mlog.e("获取支付Type返回数据：" + message);
			Mlog.e("获取支付Type返回数据：" + res);
			try {
				JSONObject json = new JSONObject(res);
				if (json.getString("ret").equals("0")) {
					String state = json.getString("data");
					if (state != null && state.equals("1")) {
						Mlog.e("获取支付Type返回数据：" + state);
						callback.onPayCallback(code, 1, message);
						return;
					} else {
						Mlog.e("获取支付Type返回数据：" + state);
						callback.onPayCallback(code, 0, message);
						return;
					}
				} else {
					callback.onPayCallback(code, 0, message);
					return;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		callback.onPayCallback(code, 0, message);
	}
}
