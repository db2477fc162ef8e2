/*
 * Splits a raw result on semicolons, keeping only resultStatus and memo; null input leaves both
 * null.
 */
package com.midedor.sdk.pay.alipay;

/**
 * 支付宝支付结果，解析 resultStatus={..};memo={..};result={..}
 */
final class AlipayResult {

	String resultStatus;
	String resultMessage;

	AlipayResult(String rawResult) {
		if (rawResult == null) {
			return;
		}
		for (String part : rawResult.split(";")) {
			if (part.startsWith("resultStatus=")) {
				resultStatus = valueOf(part);
			} else if (part.startsWith("memo=")) {
				resultMessage = valueOf(part);
			}
		}
	}

	private static String valueOf(String part) {
		// Takes everything after the first "=" and strips one pair of braces: "memo={done}" gives
		// "done", and "memo=done" stays "done".
		String value = part.substring(part.indexOf('=') + 1);
		if (value.startsWith("{") && value.endsWith("}")) {
			value = value.substring(1, value.length() - 1);
		}
		return value;
	}
}
