/*
 * Collects seven merchant and order fields as strings from a reply's data object and exposes each
 * one through a getter.
 */
package com.midedor.sdk.response.model;

import com.midedor.sdk.response.BaseResponse;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class MerchantOrderInfo extends BaseResponse implements Serializable{

	private	 String		merchantId;
	private	 String		merchantPasswd;
	private	 String		channelAppId;	
	private  String		payPointNum;
	/**
	 * The key is the lower-case orderid, unlike orderId in the other order classes, so the reply
	 * must use this spelling for the field to be filled.
	 */
	private  String		orderid;
	private  String		notifyAddress;
	/**
	 * Kept as the reply's text; this class does no numeric conversion.
	 */
	private  String		reqPrice;
	
	public final String getMerchantId() {
		return merchantId;
	}
	
	@Override
	public final void parse(JSONObject jsonObject)throws JSONException {
		
		// A missing data object propagates as JSONException, and each absent key leaves its field
		// null. For data {"merchantId":"m1","reqPrice":100}, merchantId becomes m1, reqPrice
		// becomes the text 100, and the other five fields stay null.
		JSONObject jsonOut = jsonObject.getJSONObject("data");
		if(jsonOut !=null){
			if(jsonOut.has("merchantId"))
				merchantId = jsonOut.getString("merchantId");
			
			if(jsonOut.has("merchantPasswd"))
				merchantPasswd = jsonOut.getString("merchantPasswd");
			
			if(jsonOut.has("channelAppId"))
				channelAppId = jsonOut.getString("channelAppId");
			
			if(jsonOut.has("payPointNum"))
				payPointNum = jsonOut.getString("payPointNum");
			
			if(jsonOut.has("orderid"))
				orderid = jsonOut.getString("orderid");
			
			if(jsonOut.has("notifyAddress"))
				notifyAddress = jsonOut.getString("notifyAddress");
			if(jsonOut.has("reqPrice"))
				reqPrice = jsonOut.getString("reqPrice");
		}
		

	}
	/**
	 * @return the merchantPasswd
	 */
	public final String getMerchantPasswd() {
		return merchantPasswd;
	}
	/**
	 * @return the channelAppId
	 */
	public final String getChannelAppId() {
		return channelAppId;
	}
	/**
	 * @return the payPointNum
	 */
	public final String getPayPointNum() {
		return payPointNum;
	}
	
	/**
	 * @return the orderid
	 */
	public final String getOrderid() {
		return orderid;
	}
	/**
	 * @return the notifyAddress
	 */
	public final String getNotifyAddress() {
		return notifyAddress;
	}
	/**
	 * @return the reqPrice
	 */
	public final String getReqPrice() {
		return reqPrice;
	}
	
}
