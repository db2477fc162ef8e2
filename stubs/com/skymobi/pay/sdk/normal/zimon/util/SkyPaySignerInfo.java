// Stand-in for the Skymobi SMS pay SDK's SkyPaySignerInfo (the real SDK is not available here): builds the order string signed with MD5(order + "&" + password).
package com.skymobi.pay.sdk.normal.zimon.util;

import java.net.URLEncoder;
import java.security.MessageDigest;

public class SkyPaySignerInfo {

	private String merchantPasswd = "";
	private String merchantId = "";
	private String appId = "";
	private String appName = "";
	private String appVersion = "";
	private String payType = "";
	private String price = "";
	private String orderId = "";
	private String notifyAddress = "";
	private String reserved1 = "";
	private String reserved2 = "";
	private String reserved3 = "";

	public void setMerchantPasswd(String v) { merchantPasswd = v; }
	public void setMerchantId(String v) { merchantId = v; }
	public void setAppId(String v) { appId = v; }
	public void setAppName(String v) { appName = v; }
	public void setAppVersion(String v) { appVersion = v; }
	public void setPayType(String v) { payType = v; }
	public void setPrice(String v) { price = v; }
	public void setOrderId(String v) { orderId = v; }
	public void setNotifyAddress(String v) { notifyAddress = v; }
	public void setReserved1(String v, boolean urlEncode) { reserved1 = encode(v, urlEncode); }
	public void setReserved2(String v, boolean urlEncode) { reserved2 = encode(v, urlEncode); }
	public void setReserved3(String v, boolean urlEncode) { reserved3 = encode(v, urlEncode); }

	/** The order fields followed by "&merchantSign=" + md5(fields + "&" + merchantPasswd); the password itself is left out. */
	public String getOrderString() {
		String order = "merchantId=" + merchantId + "&appId=" + appId + "&appName=" + appName
				+ "&appVersion=" + appVersion + "&payType=" + payType + "&price=" + price
				+ "&orderId=" + orderId + "&notifyAddress=" + notifyAddress
				+ "&reserved1=" + reserved1 + "&reserved2=" + reserved2 + "&reserved3=" + reserved3;
		return order + "&merchantSign=" + md5(order + "&" + merchantPasswd);
	}

	private static String encode(String v, boolean urlEncode) {
		if (v == null) {
			return "";
		}
		if (!urlEncode) {
			return v;
		}
		try {
			return URLEncoder.encode(v, "UTF-8");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static String md5(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < digest.length; i++) {
				sb.append(Integer.toHexString((digest[i] & 0xff) | 0x100).substring(1));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
