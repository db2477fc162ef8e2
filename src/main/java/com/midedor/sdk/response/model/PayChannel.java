/*
 * Describes one payment channel parsed from a flat JSON object, with setters that let
 * PurchaseResult build extra channels without JSON.
 */
package com.midedor.sdk.response.model;

import com.midedor.sdk.response.BaseResponse;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通道类
 * 
 */
public final class PayChannel extends BaseResponse implements Serializable {
	/** ID */
	private Long id;
	/** 通道名称 */
	private String name;
	/** 通道类型 */
	private int type;
	/** 通道地址 */
	private String channelUrl;
	/** cardType */
	private String cardTypes;

	public final String getChannelUrl() {
		return channelUrl;
	}

	public final void setChannelUrl(String channelUrl) {
		this.channelUrl = channelUrl;
	}

	public final Long getId() {
		return id;
	}

	public final void setId(Long id) {
		this.id = id;
	}

	public final void setName(String name) {
		this.name = name;
	}

	@Override
	public final void parse(JSONObject jsonObject) throws JSONException {

		// Unlike the other response classes, the fields come from the given object itself and not
		// from a data child; PurchaseResult passes each element of its payChannels array here. The
		// URL is read from the key chananelURL.
		if (jsonObject != null) {
			// Each element should carry an id. PurchaseResult compares getId() with long values,
			// which unboxes it, so a null id throws there.
			if (jsonObject.has("id"))
				id = jsonObject.getLong("id");
			if (jsonObject.has("name"))
				name = jsonObject.getString("name");
			if (jsonObject.has("type"))
				type = jsonObject.getInt("type");
			if (jsonObject.has("chananelURL"))
				channelUrl = jsonObject.getString("chananelURL");
			if (jsonObject.has("cardTypes"))
				cardTypes = jsonObject.getString("cardTypes");
		}
	}

}
