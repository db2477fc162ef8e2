/*
 * Fills a number, an order ID and a month type from a reply's data object; the class declares no
 * getters.
 */
package com.midedor.sdk.response.model;

import com.midedor.sdk.response.BaseResponse;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 月卡
 * 
 */
public final class MonthCardInfo extends BaseResponse implements Serializable {

	private String number;
	private String orderid;
	/**
	 * Stays "0" when the reply has no monthType.
	 */
	private String monthType = "0";

	@Override
	public final void parse(JSONObject jsonObject) throws JSONException {
		
		// A missing data object throws JSONException, so through parseResponse the result is null
		// instead of this object.
		JSONObject jsonOut = jsonObject.getJSONObject("data");
		if(jsonOut != null){
			if(jsonOut.has("number"))
				number = jsonOut.getString("number");
			
			if(jsonOut.has("orderid"))
				orderid = jsonOut.getString("orderid");
			
			if(jsonOut.has("monthType"))
				monthType = jsonOut.getString("monthType");
			
		}
		
	}

}
