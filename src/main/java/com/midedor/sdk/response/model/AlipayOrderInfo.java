/*
 * Reads payInfo and extraParams from the response's data object; a key absent from data leaves its
 * field null.
 */
package com.midedor.sdk.response.model;

import com.midedor.sdk.response.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝订单
 */
public final class AlipayOrderInfo extends BaseResponse {

	private String payInfo;
	private String extraParams;

	/**
	 * @return the payInfo
	 */
	public final String getPayInfo() {
		return payInfo;
	}

	@Override
	public final void parse(JSONObject jsonObject) throws JSONException {
		// A missing data key makes getJSONObject throw JSONException, which parse passes on to its
		// caller.
		JSONObject jsonOut = jsonObject.getJSONObject("data");
		if (jsonOut != null) {
			if (jsonOut.has("payInfo"))
				payInfo = jsonOut.getString("payInfo");

			if (jsonOut.has("extraParams"))
				extraParams = jsonOut.getString("extraParams");
		}
	}

	/**
	 * @return the extraParams
	 */
	public final String getExtraParams() {
		return extraParams;
	}
}
