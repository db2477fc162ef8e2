/*
 * Builds MD5 request signatures. buildSignContent turns a parameter map into a key-sorted
 * key=value string joined by &. The sign methods hash either a string, or appKey, that content and
 * a secret joined by &, into lower-case hex.
 */
package com.midedor.sdk.utils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SignUtils {
	/**
	 * 对请求map进行名称排序拼接
	 */
	public static String buildSignContent(Map params) {
		StringBuffer content = new StringBuffer();
		try{
			List keys = new ArrayList(params.keySet());
			// Keys sort in natural String order, so every key must be a String. sign, sign_type
			// and signType are skipped, and a null value still adds "key=". For example, {b=2,
			// a=1, sign=x} gives a=1&b=2.
			Collections.sort(keys);
			for (int i = 0; i < keys.size(); i++) {
				String key = (String) keys.get(i);
				if ("sign".equals(key))
					continue;
				if ((!"sign_type".equals(key)) && (!"signType".equals(key))) {
					if (params.get(key) != null) {
						content.append((content.length() == 0 ? "" : "&") + key + "="
								+ params.get(key).toString());
					} else {
						content.append((content.length() == 0 ? "" : "&") + key + "=");
					}

				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return content.toString();
	}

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
			// Any failure returns an empty string instead of throwing.
			return "";
		}
	}

	/**
	 * 请求签名：appKey、按名称排序的参数和密钥用&连接后取MD5
	 */
	public static String sign(String appKey, String secret, Map params) {
		return sign(appKey + "&" + buildSignContent(params) + "&" + secret);
	}
}
