/*
 * Reads tn, ret, message and an order ID as strings from a reply's data object; BaseResponse uses
 * this class for two request IDs.
 */
package com.midedor.sdk.response.model;

import com.midedor.sdk.response.BaseResponse;

import org.json.JSONObject;

/**
 * 银联
 
 */
public final class UnionPayInfo extends BaseResponse {

	private String tn;
	/**
	 * Read with getString, so a numeric 0 in the reply is stored as the text 0.
	 */
	private String ret;
	private String message;
	
	private String	orderId;
	
	
	/**
	 * @return the tn
	 */
	public final String getTn() {
		return tn;
	}

	@Override
	public final void parse(JSONObject jsonObject){
		
		JSONObject jsonOut;
		try {
			// Exceptions are caught, so a reply without data still comes back as this object with
			// all fields null.
			jsonOut = jsonObject.getJSONObject("data");
			if(jsonOut!= null){
				if(jsonOut.has("tn"))
					tn = jsonOut.getString("tn");
				
				if(jsonOut.has("ret"))
					ret = jsonOut.getString("ret");
				
				if(jsonOut.has("message"))
					message = jsonOut.getString("message");
				
				if(jsonOut.has("orderId"))
					orderId = jsonOut.getString("orderId");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
	}
	/**
	 * @return the ret
	 */
	public final String getRet() {
		return ret;
	}

	/**
	 * @return the orderId
	 */
	public final String getOrderId() {
		return orderId;
	}

}
