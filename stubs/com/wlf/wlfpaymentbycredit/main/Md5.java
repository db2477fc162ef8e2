// Stand-in for the WLF credit pay SDK's Md5 helper (the real SDK is not available here): real MD5 of the UTF-8 bytes, lowercase hex.
package com.wlf.wlfpaymentbycredit.main;

import java.security.MessageDigest;

public class Md5 {

	public static String getMD5(String s) {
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
