/*
 * Carries a merchant ID, notify URL, key and order ID, read as strings from a reply's data object,
 * each exposed by a getter.
 */
package com.midedor.sdk.response.model;

import com.midedor.sdk.response.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class Md5PayInfo extends BaseResponse  {

	private	String	merchantid;
	private	String	notifyurl;
	private String 	md5key;
	private String	orderId;
	
	
	/**
	 * @return the merchantid
	 */
	public final String getMerchantid() {
		return merchantid;
	}


	@Override
	public final void parse(JSONObject jsonObject) throws JSONException {
		
		// A missing data object throws JSONException to the caller, which becomes a null result
		// through parseResponse. Each key is optional: an absent one leaves its field null, and
		// getString stores a numeric value as its text.
		JSONObject jsonOut = jsonObject.getJSONObject("data");
		if(jsonOut != null){
			if(jsonOut.has("merchantid"))
				merchantid = jsonOut.getString("merchantid");
			
			if(jsonOut.has("notifyurl"))
				notifyurl = jsonOut.getString("notifyurl");
			
			if(jsonOut.has("md5key"))
				md5key = jsonOut.getString("md5key");
			
			if(jsonOut.has("orderId"))
				orderId = jsonOut.getString("orderId");
		}
		

	}


	/**
	 * @return the notifyurl
	 */
	public final String getNotifyurl() {
		return notifyurl;
	}


	/**
	 * @return the md5key
	 */
	public final String getMd5key() {
		return md5key;
	}


	/**
	 * @return the orderId
	 */
	public final String getOrderId() {
		return orderId;
	}

}
