/*
 * Reads eight string fields for a payment request from a reply's data object; the class declares
 * no getters.
 */
package com.midedor.sdk.response.model;

import com.midedor.sdk.response.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class WechatPayInfo extends BaseResponse {


	private String appId;
	private String partnerId;
	private String prepayId;
	private String packageValue;
	private String noncestr;
	private String timestamp;
	/**
	 * Comes from inside the data object and is separate from the outer reply sign that
	 * BaseResponse checks.
	 */
	private String	sign;
	private String	orderId;
	
	
	@Override
	public final void parse(JSONObject jsonObject) throws JSONException {
		
		// A missing data object throws JSONException to the caller; getString stores a numeric
		// timestamp as its text.
		JSONObject jsonOut = jsonObject.getJSONObject("data");
		if(jsonOut != null){
			if(jsonOut.has("appId"))
				appId = jsonOut.getString("appId");
			
			if(jsonOut.has("partnerId"))
				partnerId = jsonOut.getString("partnerId");
			
			if(jsonOut.has("prepayId"))
				prepayId = jsonOut.getString("prepayId");
			
			if(jsonOut.has("packageValue"))
				packageValue = jsonOut.getString("packageValue");
			
			if(jsonOut.has("noncestr"))
				noncestr = jsonOut.getString("noncestr");
			
			if(jsonOut.has("timestamp"))
				timestamp = jsonOut.getString("timestamp");
			
			if(jsonOut.has("sign"))
				sign	  = jsonOut.getString("sign");
			
			if(jsonOut.has("orderId"))
				orderId	  = jsonOut.getString("orderId");
		}
		
	}


}
