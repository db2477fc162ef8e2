package com.midedor.sdk.utils;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SignUtilsTest {

	@Test
	public void theSignContentSkipsTheSignKeysWithoutAStraySeparator() {
		Map params = new HashMap();
		params.put("sign", "s");
		params.put("signType", "MD5");
		params.put("tradeId", "T1");
		assertEquals("tradeId=T1", SignUtils.buildSignContent(params));
	}
}
