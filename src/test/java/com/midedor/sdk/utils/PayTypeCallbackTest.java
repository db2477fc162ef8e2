/*
 * Passes PayTypeCallback an HTTP code and a body and checks the reported pay type and code. Type 1
 * is expected only for a 200 answer whose encoded JSON has ret 0 and data 1. Every other case
 * gives 0, including plain JSON and a -1 failure.
 */
package com.midedor.sdk.utils;

import static org.junit.Assert.assertEquals;

import com.midedor.sdk.TestPay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayTypeCallbackTest {

	private static String encoded(String json) {
		byte[] bytes = json.getBytes();
		for (int i = 0; i < bytes.length; i++) {
			// XOR with 0x0F flips the low four bits of each byte, and doing it twice restores the
			// input.
			bytes[i] ^= 0x0F;
		}
		return new String(bytes);
	}

	@Test
	public void onlyAnOkAnswerWithData1GivesPayType1() {
		Object[][] cases = { { 200, encoded("{\"ret\":\"0\",\"data\":\"1\"}"), 1 }, { 200, encoded("{\"ret\":\"0\",\"data\":\"0\"}"), 0 },
				{ 200, encoded("{\"ret\":\"1\",\"data\":\"1\"}"), 0 }, { 200, "{\"ret\":\"0\",\"data\":\"1\"}", 0 },
				{ -1, "数据请求异常", 0 } };
		for (Object[] c : cases) {
			TestPay payer = new TestPay();
			new PayTypeCallback(payer).onResult((Integer) c[0], (String) c[1]);
			assertEquals(c[1].toString(), c[2], payer.type);
			assertEquals(c[0], payer.code);
		}
	}
}
