package com.midedor.sdk.utils;

import java.security.MessageDigest;
import java.util.Map;

/**
 * MD5签名
 */
public final class SignUtils2 {

	/**
	 * 字符串的MD5值（小写十六进制）
	 */
	public static String sign(String content) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 请求签名：appKey、按名称排序的参数和密钥用&连接后取MD5
	 */
	public static String sign(String appKey, String secret, Map params) {
		return sign(appKey + "&" + SignUtils.buildSignContent(params) + "&" + secret);
	}
}
