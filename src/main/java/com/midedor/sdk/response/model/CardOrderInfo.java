/*
 * Holds the order ID and card type read from a reply's data object; BaseResponse picks this class
 * for five card request IDs.
 */
package com.midedor.sdk.response.model;

import com.midedor.sdk.response.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public final class CardOrderInfo extends BaseResponse implements Serializable{

	/* 订单号 */
	private String orderId;
	/**卡类型*/
	private	   int cardType;
	
	public final String getOrderId() {
		return orderId;
	}

	@Override
	public final void parse(JSONObject jsonObject) {
		JSONObject jsonOut;
		try {
			// Exceptions are caught here. A missing data object or a non-integer cardType still
			// returns this object, keeping any fields read before the failure, and cardType stays
			// 0 when absent.
			jsonOut = jsonObject.getJSONObject("data");
			if(jsonOut !=null){
				if(jsonOut.has("orderId"))
					orderId = jsonOut.getString("orderId");
				
				if(jsonOut.has("cardType"))
					cardType=jsonOut.getInt("cardType");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
	}

	/**
	 * @return the cardType
	 */
	public final int getCardType() {
		return cardType;
	}

}
