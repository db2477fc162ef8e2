/*
 * Reads an app ID, a key, a pay code, an invoice, a return code and a count from a reply's data
 * object; the class declares no getters.
 */
package com.midedor.sdk.response.model;

import com.midedor.sdk.response.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayCodeInfo extends BaseResponse{
	
	private String	appId;
	private String	appKey;
	private String 	payCode;
	private String	invoice;
	private int		ret;
	/**
	 * num defaults to 1, and ret to 0, when the reply omits them.
	 */
	private int		num=1;
	
	@Override
	public final void parse(JSONObject jsonObject) throws JSONException {
				
		// A missing data object, or a ret or num that cannot be read as an int, throws
		// JSONException to the caller.
		JSONObject jsonOut =jsonObject.getJSONObject("data");
		
		if(jsonOut != null){
			if(jsonOut.has("appId"))
				appId = jsonOut.getString("appId");
			
			if(jsonOut.has("appKey"))
				appKey = jsonOut.getString("appKey");
			
			if(jsonOut.has("payCode"))
				payCode = jsonOut.getString("payCode");
			
			if(jsonOut.has("invoice"))
				invoice = jsonOut.getString("invoice");
			
			if(jsonOut.has("ret"))
				ret = jsonOut.getInt("ret");
			
			if(jsonOut.has("num"))
				num = jsonOut.getInt("num");
		}
	

	}
}
