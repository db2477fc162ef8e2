/*
 * Reads a pay request URL and an order ID from a reply's data object.
 */
package com.midedor.sdk.response.model;

import com.midedor.sdk.response.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class WapPayInfo extends BaseResponse  {

	private	String	wapPayRequestUrl;

	private	String	orderId;
	
	
	/**
	 * @return the wapPayRequestUrl
	 */
	public final String getWapPayRequestUrl() {
		return wapPayRequestUrl;
	}

	@Override
	public final void parse(JSONObject jsonObject) throws JSONException {
		// A missing data object throws JSONException, which parseResponse turns into a null
		// result; absent keys leave their fields null.
		JSONObject jsonOut = jsonObject.getJSONObject("data");
		if(jsonOut != null){
			if(jsonOut.has("wapPayRequestUrl"))
				wapPayRequestUrl = jsonOut.getString("wapPayRequestUrl");
			
			if(jsonOut.has("orderId"))
				orderId = jsonOut.getString("orderId");
		}

	}

	/**
	 * @return the orderId
	 */
	public final String getOrderId() {
		return orderId;
	}

}
