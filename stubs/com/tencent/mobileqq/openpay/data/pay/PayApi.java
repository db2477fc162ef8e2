// Stand-in for the QQ open pay SDK's PayApi (the real SDK is not available here): plain request fields and a real required-field check.
package com.tencent.mobileqq.openpay.data.pay;

public class PayApi {

	public String appId;
	public String serialNumber;
	public String callbackScheme;
	public String tokenId;
	public String pubAcc;
	public String pubAccHint;
	public String nonce;
	public long timeStamp;
	public String bargainorId;
	public String sig;
	public String sigType;

	/** True when every required field is non-empty and timeStamp is positive. */
	public boolean checkParams() {
		return notEmpty(appId) && notEmpty(serialNumber) && notEmpty(callbackScheme)
				&& notEmpty(tokenId) && notEmpty(nonce) && timeStamp > 0
				&& notEmpty(bargainorId) && notEmpty(sig) && notEmpty(sigType);
	}

	private static boolean notEmpty(String s) {
		return s != null && s.length() > 0;
	}
}
