/*
 * Makes blocking HTTP calls with OkHttp. post sends a request's parameters as a form and returns
 * the body text. get returns the body of a 2xx response, or null. Before encoding, the form
 * builder adds a signed JSON payload under "reqBody".
 */
package com.midedor.sdk.network;

import com.midedor.sdk.utils.Mlog;
import com.midedor.sdk.utils.SignUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayHttpRequest {

	private static String logTag = "===PayHttpRequest===";

	public static String post(UrlRequest urlRequest) throws IOException {
		String url = urlRequest.getUrl();
		Mlog.d(logTag, "支付请求URL:" + url);
		if (url == null)
			return null;
		OkHttpClient client = new OkHttpClient();
		// With null or empty params the body is null, and OkHttp rejects a POST without a body by
		// throwing IllegalArgumentException to the caller.
		RequestBody body = buildFormBody(urlRequest.getParams());
		Request request = new Request.Builder().post(body)
				.url(url).build();
		Response response = client.newCall(request)
				.execute();
		// The body is returned whatever the HTTP status, so error responses come back as text too.
		String result = response.body().string();
		Mlog.d(logTag, "支付请求返回数据:" + result);
		return result;
	}

	public static String get(String url) throws IOException {
		OkHttpClient client = new OkHttpClient();
		Request request = new Request.Builder().url(url).build();
		Response response = client.newCall(request)
				.execute();
		// Only a 2xx response yields a body; otherwise the response is closed and null is
		// returned.
		if (response.isSuccessful()) {
			return response.body().string();
		}
		response.close();
		return null;
	}

	private static String buildPayload(String appKey,
			String sign, String requestId) {
		JSONObject payload = new JSONObject();
		// A JSON error is only printed, which leaves the failed key out of the payload.
		try {
			payload.put("requestId", requestId);
			payload.put("appKey", appKey);
			payload.put("sign", sign);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return payload.toString();
	}

	// Signs the parameters with a timestamp request id and adds the result as "reqBody"
	private static RequestBody buildFormBody(Map params) {
		if ((params == null) || (params.isEmpty()))
			return null;
		// Signing uses a copy with "requestId" added. The form carries the request id only inside
		// the "reqBody" payload.
		Map signedParams = new HashMap();
		signedParams.putAll(params);
		String requestId = "" + System.currentTimeMillis();
		signedParams.put("requestId", requestId);
		// Key and secret both end with the same millisecond timestamp, so every call signs with
		// different values.
		String appKey = "YOUR_APP_KEY" + requestId;
		String secret = "YOUR_SIGN_SECRET" + requestId;
		// "reqBody" goes into the caller's map, not the copy. It is encoded with the other entries
		// and stays in the caller's map afterwards.
		params.put("reqBody",
				buildPayload(appKey, SignUtils.sign(appKey, secret, signedParams), requestId));
		FormBody.Builder builder = new FormBody.Builder();
		Iterator iterator = params.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			// Values are sent through String.valueOf, so a null value becomes the text "null".
			builder
					.add((String) entry.getKey(), String.valueOf(entry.getValue()));
		}
		return builder.build();
	}
}
