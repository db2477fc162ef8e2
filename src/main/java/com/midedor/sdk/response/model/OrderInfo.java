/*
 * Reads an order ID and an amount, both as strings, from a reply's data object.
 */
package com.midedor.sdk.response.model;

import com.midedor.sdk.response.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 订单信息
 
 */
public final class OrderInfo extends BaseResponse {

	/*** 订单号 */
	private	String	orderId;
	/**实际金额*/
	private String totalAmount;
	
	
	/*** 订单号 */

	public final String getOrderId() {
		return orderId;
	}

	@Override
	public final void parse(JSONObject jsonObject) throws JSONException {
		// A missing data object throws JSONException to the caller. totalAmount is kept as text,
		// so a numeric 12.5 in the reply becomes the string 12.5.
		JSONObject jsonOut =jsonObject.getJSONObject("data");
		if(jsonOut !=null){
			if(jsonOut.has("orderId"))
				orderId = jsonOut.getString("orderId");
			
			if(jsonOut.has("totalAmount"))
				totalAmount = jsonOut.getString("totalAmount");
		}

	}
	
	/**实际金额*/
	public final String getTotalAmount() {
		return totalAmount;
	}

}
