/*
 * Holds an order ID, token ID, bargainor ID, account, app ID and app key, read as strings from a
 * reply's data object, each with a getter.
 */
package com.midedor.sdk.response.model;

import com.midedor.sdk.response.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public final class TokenOrderInfo extends BaseResponse implements Serializable {

	/* 订单号 */
	private String orderId;
	/**token id*/
	private String tokenId;
	/**bargainorId*/
	private String bargainorId;
	/**pubAcc*/
	private String pubAcc;
	/**appId*/
	private	   String appId;
	/**appKey*/
	private String 	appKey;
	


	/**
	 * @return the appId
	 */
	public final String getAppId() {
		return appId;
	}

	/**
	 * @return the appKey
	 */
	public final String getAppKey() {
		return appKey;
	}

	public final String getOrderId() {
		return orderId;
	}

	/**
	 * @return the tokenId
	 */
	public final String getTokenId() {
		return tokenId;
	}

	/**
	 * @return the bargainorId
	 */
	public final String getBargainorId() {
		return bargainorId;
	}

	/**
	 * @return the pubAcc
	 */
	public final String getPubAcc() {
		return pubAcc;
	}

	@Override
	public final void parse(JSONObject jsonObject) {

		JSONObject jsonOut;
		try {
			// All exceptions are caught here. A reply without a data object therefore still comes
			// back from parseResponse as this instance with every field null, not as a null
			// result. Keys are read in order, and an exception part way through keeps the fields
			// set before it.
			jsonOut = jsonObject.getJSONObject("data");

			if (jsonOut != null) {
				if (jsonOut.has("orderId"))
					orderId = jsonOut.getString("orderId");

				if (jsonOut.has("tokenId"))
					tokenId = jsonOut.getString("tokenId");

				if (jsonOut.has("bargainorId"))
					bargainorId = jsonOut.getString("bargainorId");

				if (jsonOut.has("pubAcc"))
					pubAcc = jsonOut.getString("pubAcc");
				
				if (jsonOut.has("appId"))
					appId = jsonOut.getString("appId");
				
				if (jsonOut.has("appKey"))
					appKey = jsonOut.getString("appKey");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
