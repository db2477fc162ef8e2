/*
 * Reads an invoice string and a signature string from a reply's data object, exposing only the
 * signature through a getter.
 */
package com.midedor.sdk.response.model;

import com.midedor.sdk.response.BaseResponse;
import com.midedor.sdk.utils.Mlog;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class InvoiceInfo extends BaseResponse implements Serializable{
	
	private String invoice;

	private String	mhtSignature;
	
	/**
	 * @return the mhtSignature
	 */
	public final String getMhtSignature() {
		return mhtSignature;
	}

	@Override
	public final void parse(JSONObject jsonObject) throws JSONException {
		
		// Unlike the parsers that catch exceptions internally, a missing data object throws here,
		// and parseResponse turns the JSONException into a null result. Absent keys leave their
		// fields null.
		JSONObject jsonOut = jsonObject.getJSONObject("data");
		
		Mlog.e("parseJson  解释JSON数据========="+jsonOut.toString());
		
		if (jsonOut != null) {
			if (jsonOut.has("invoice"))
				invoice = jsonOut.getString("invoice");
			if (jsonOut.has("mhtSignature"))
				mhtSignature = jsonOut.getString("mhtSignature");
		}
	}
}
