/*
 * Checks that RequestManager drops a second submit of request id 7 while the first is pending and
 * accepts the id again once the first has ended. The counters are one-element arrays so the
 * anonymous listener can change them. Both the end and the exception callbacks count as an end, so
 * the test passes whichever way the request finishes.
 */
package com.midedor.sdk.network;

import static org.junit.Assert.assertEquals;

import com.midedor.sdk.TestPay;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

	@Test
	public void aRequestIdAlreadyPendingIsNotSentAgainUntilItEnds() throws Exception {
		final int[] started = new int[1];
		final int[] ended = new int[1];
		UrlRequestListener listener = new UrlRequestListener() {
			public void urlRequestStart(UrlRequest request) {
				started[0]++;
			}

			public void urlRequestEnd(UrlRequest request) {
				ended[0]++;
			}

			public void urlRequestException(UrlRequest request) {
				ended[0]++;
			}
		};
		Map params = new HashMap();
		params.put("tradeId", "T1");
		RequestManager.getInstance();
		RequestManager.submit(new UrlRequest(RuntimeEnvironment.getApplication(), 7L, "http://127.0.0.1:9/none", params), listener);
		RequestManager.submit(new UrlRequest(RuntimeEnvironment.getApplication(), 7L, "http://127.0.0.1:9/none", params), listener);
		// By the time the first request has ended, only one start may have been seen, so the
		// duplicate submit was not started alongside it.
		TestPay.waitUntil(() -> ended[0] == 1);
		assertEquals(1, started[0]);

		RequestManager.submit(new UrlRequest(RuntimeEnvironment.getApplication(), 7L, "http://127.0.0.1:9/none", params), listener);
		TestPay.waitUntil(() -> ended[0] == 2);
		assertEquals(2, started[0]);
	}
}
