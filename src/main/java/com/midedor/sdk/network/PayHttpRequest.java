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

	public static String post(UrlRequest paramRequest) throws IOException {
		String str3 = paramRequest.getUrl();
		Mlog.d(logTag, "支付请求URL:" + str3);
		if (str3 == null)
			return null;
		OkHttpClient localOkHttpClient = new OkHttpClient();
		RequestBody localRequestBody = buildFormBody(paramRequest.getParams());
		Request localRequest = new Request.Builder().post(localRequestBody)
				.url(str3).build();
		Response localResponse = localOkHttpClient.newCall(localRequest)
				.execute();
		String str2 = localResponse.body().string();
		Mlog.d(logTag, "支付请求返回数据:" + str2);
		return str2;
	}

	public static String get(String paramString) throws IOException {
		OkHttpClient localOkHttpClient = new OkHttpClient();
		Request localRequest = new Request.Builder().url(paramString).build();
		Response localResponse = localOkHttpClient.newCall(localRequest)
				.execute();
		if (localResponse.isSuccessful()) {
			return localResponse.body().string();
		}
		localResponse.close();
		return null;
	}

	private static String buildPayload(String paramString1,
			String paramString2, String paramString3) {
		JSONObject localJSONObject = new JSONObject();
		try {
			localJSONObject.put("requestId", paramString3);
			localJSONObject.put("appKey", paramString1);
			localJSONObject.put("sign", paramString2);
		} catch (JSONException localJSONException) {
			localJSONException.printStackTrace();
		}
		return localJSONObject.toString();
	}

	// Signs the parameters with a timestamp request id and adds the result as "reqBody"
	private static RequestBody buildFormBody(Map p) {
		if ((p == null) || (p.isEmpty()))
			return null;
		Map localMap = new HashMap();
		localMap.putAll(p);
		String str1 = "" + System.currentTimeMillis();
		localMap.put("requestId", str1);
		String str2 = "YOUR_APP_KEY" + str1;
		String str3 = "YOUR_SIGN_SECRET" + str1;
		p.put("reqBody",
				buildPayload(str2, SignUtils.sign(str2, str3, localMap), str1));
		FormBody.Builder localBuilder = new FormBody.Builder();
		Iterator localIterator = p.entrySet().iterator();
		while (localIterator.hasNext()) {
			Map.Entry localEntry = (Map.Entry) localIterator.next();
			localBuilder
					.add((String) localEntry.getKey(), String.valueOf(localEntry.getValue()));
		}
		return localBuilder.build();
	}
}
