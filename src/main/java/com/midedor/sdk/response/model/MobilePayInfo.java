/*
 * Reads a pay URL, a merchant account, a data string, a key and an order ID from a reply's data
 * object into string fields with getters.
 */
package com.midedor.sdk.response.model;

import com.midedor.sdk.response.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class MobilePayInfo extends BaseResponse  {

	private	String	mobilePayUrl;
	private	String	merchantaccount;
	/**
	 * Holds a string nested inside the reply's data object, not the outer data object itself.
	 */
	private	String	data;
	private	String	encryptkey;
	private String	orderId;
	
	
	/**
	 * @return the mobilePayUrl
	 */
	public final String getMobilePayUrl() {
		return mobilePayUrl;
	}

	@Override
	public final void parse(JSONObject jsonObject)throws JSONException {
		
		// A missing outer data object throws JSONException to the caller; absent keys leave their
		// fields null.
		JSONObject jsonOut = jsonObject.getJSONObject("data");
		if(jsonOut !=null){
			if(jsonOut.has("mobilePayUrl"))
				mobilePayUrl = jsonOut.getString("mobilePayUrl");
			
			if(jsonOut.has("merchantaccount"))
				merchantaccount = jsonOut.getString("merchantaccount");
			
			// Reads the inner data key, so {"data":{"data":"x"}} sets this field to x. If the
			// inner value is an object, getString stores its JSON text.
			if(jsonOut.has("data"))
				data = jsonOut.getString("data");
			
			if(jsonOut.has("encryptkey"))
				encryptkey = jsonOut.getString("encryptkey");
			
			if(jsonOut.has("orderId"))
				orderId = jsonOut.getString("orderId");
		
		}
		

	}

	/**
	 * @return the merchantaccount
	 */
	public final String getMerchantaccount() {
		return merchantaccount;
	}

	/**
	 * @return the data
	 */
	public final String getData() {
		return data;
	}

	/**
	 * @return the encryptkey
	 */
	public final String getEncryptkey() {
		return encryptkey;
	}

	/**
	 * @return the orderId
	 */
	public final String getOrderId() {
		return orderId;
	}
}
