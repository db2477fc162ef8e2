/*
 * Holds a port, a code, a count and an order ID read from a reply's data object, with defaults for
 * the fields the reply leaves out.
 */
package com.midedor.sdk.response.model;

import com.midedor.sdk.response.BaseResponse;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联通
 
 */
public final class LtOrderInfo extends BaseResponse implements Serializable{

	private String 	ltPort;
	private String	ltCode;
	/**
	 * Stays 1 when the reply has no ltNum.
	 */
	private	int		ltNum=1;
	/**
	 * Stays empty rather than null when the reply omits it, so getOrderId returns "".
	 */
	private	String	orderId ="";
	
	
	/**
	 * @return the ltPort
	 */
	public final String getLtPort() {
		return ltPort;
	}


	@Override
	public final void parse(JSONObject jsonObject) {
		JSONObject jsonOut;
		try {
			// Only JSONException is caught. A failure such as a non-integer ltNum stops the
			// reading, so orderId keeps its default while the fields read earlier stay set.
			jsonOut = jsonObject.getJSONObject("data");
			if(jsonOut !=null){
				if(jsonOut.has("ltPort"))
					ltPort = jsonOut.getString("ltPort");
				
				if(jsonOut.has("ltCode"))
					ltCode = jsonOut.getString("ltCode");
				
				if(jsonOut.has("ltNum"))
					ltNum =	jsonOut.getInt("ltNum");
				
				if(jsonOut.has("orderId"))
					orderId = jsonOut.getString("orderId");
				
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * @return the ltCode
	 */
	public final String getLtCode() {
		return ltCode;
	}

	/**
	 * @return the ltNum
	 */
	public final int getLtNum() {
		return ltNum;
	}


	/**
	 * @return the orderId
	 */
	public final String getOrderId() {
		return orderId;
	}

}
