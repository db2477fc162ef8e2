/*
 * Covers the cashier's web pay channels. Choosing a pay type starts H5PayActivity for a result,
 * the page loads a URL built from the invoice the channel obtained, and the page's result goes
 * back to the cashier. The choose, open and returnToCashier helpers replay that round trip by hand
 * under Robolectric. The last tests call PaymentResultRunnable directly with a built result intent
 * and check how statusCode and reqCode map to the payer's code and type, to toasts and to the
 * order's extraParams.
 */
package com.midedor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.webkit.WebView;

import cn.midedor.xtlibzjh.R;

import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.pay.qq.QqUrlPayHandler;
import com.midedor.sdk.response.BaseResponse;
import com.midedor.sdk.utils.SignUtils;

import gameserver.GameServer;

import java.net.URLEncoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The cashier's three web pay channels (Tenpay WAP, Yeepay, phone cards) and PaymentResultRunnable's result branches. */
@RunWith(RobolectricTestRunner.class)
public class WebPayChannelsTest {
	private static final String PAY_HOST = "http://pay.sdkvendor.example";
	private final TestPay payer = new TestPay();
	private PaymentActivity cashier;
	/**
	 * Set from inside the waitUntil lambda in choose, because a lambda cannot assign a local
	 * variable.
	 */
	private IntentForResult started;

	@Before
	public void setUp() throws Exception {
		GameServer.start();
		cashier = payer.openCashier(TestPay.order("T1", "6"));
	}

	/** Chooses the pay type on the cashier and waits for the channel to start its page. */
	private IntentForResult choose(long payType) throws Exception {
		cashier.onItemClick(null, null, 0, payType);
		// getNextStartedActivityForResult removes what it returns, so the assignment inside the
		// condition is what keeps the intent once it appears.
		TestPay.waitUntil(() -> (started = shadowOf(cashier).getNextStartedActivityForResult()) != null);
		assertNotNull("no page started for " + payType, started);
		assertEquals(H5PayActivity.class.getName(), started.intent.getComponent().getClassName());
		return started;
	}

	private static H5PayActivity open(IntentForResult page) {
		return Robolectric.buildActivity(H5PayActivity.class, page.intent).setup().get();
	}

	private static WebView webView(H5PayActivity page) {
		return (WebView) page.findViewById(R.id.webView1);
	}

	/** Hands the page's result back to the cashier, as the system does when the page finishes. */
	private void returnToCashier(IntentForResult request, H5PayActivity page) {
		assertTrue(page.isFinishing());
		// receiveResult needs the original request intent to match the request code when it passes
		// the page's result code and intent to the cashier. Idling then runs whatever the cashier
		// posts.
		shadowOf(cashier).receiveResult(request.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Intent result(String statusCode, int reqCode) {
		Intent data = new Intent().putExtra("reqCode", reqCode);
		// Leaving statusCode out gives the case PaymentResultRunnable is expected to ignore, as
		// the last test checks.
		return statusCode == null ? data : data.putExtra("statusCode", statusCode);
	}

	@Test
	public void tenpayWapLoadsTheServersUrlAndAPaidPageReportsZero() throws Exception {
		IntentForResult request = choose(1000200012000000L);
		assertEquals(98101, request.requestCode);
		H5PayActivity page = open(request);
		// Read only after the page opens, since the order id has by then become the invoice; from
		// trade id T1 it must start with INVT1-.
		String invoice = PaymentActivity.payOrder.getOrderId(); // the order takes the server's invoice
		assertTrue(invoice, invoice.startsWith("INVT1-"));
		WebView web = webView(page);
		assertEquals(PAY_HOST + "/view/pay/tenpay?invoice=" + invoice + "&fee=600", shadowOf(web).getLastLoadedUrl());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());

		// true means the client handles the URL itself. A URL with statusCode=0 must set RESULT_OK
		// on the page.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, PAY_HOST + "/view/pay/tenpay?statusCode=0"));
		assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
		returnToCashier(request, page);
		assertEquals(Integer.valueOf(0), payer.code);
		assertEquals(11, payer.type);
		assertTrue(cashier.isFinishing());
	}

	@Test
	public void yeepayLoadsTheEncodedQueryAndClosingCancels() throws Exception {
		IntentForResult request = choose(1000200016000000L);
		assertEquals(98105, request.requestCode);
		H5PayActivity page = open(request);
		String invoice = PaymentActivity.payOrder.getOrderId();
		String url = shadowOf(webView(page)).getLastLoadedUrl();
		// The whole data parameter is URL-encoded, so its = and & become %3D and %26, as the
		// contains check spells out. encryptkey is SignUtils.sign of the invoice followed by the
		// seller id.
		assertEquals(PAY_HOST + "/view/pay/yeepay?merchantaccount=seller&data="
				+ URLEncoder.encode("orderid=" + invoice + "&amount=600", "UTF-8")
				+ "&encryptkey=" + SignUtils.sign(invoice + "seller"), url);
		assertTrue(url, url.contains("&data=orderid%3D" + invoice + "%26amount%3D600&"));

		page.findViewById(R.id.imageView1).performClick();
		// Closing with imageView1 returns statusCode -999, which the cashier must turn into a
		// toast while keeping the payer's code null and staying open.
		assertEquals("-999", shadowOf(page).getResultIntent().getStringExtra("statusCode"));
		returnToCashier(request, page);
		assertEquals("用户取消操作", TestPay.lastToast());
		assertNull(payer.code);
		assertFalse(cashier.isFinishing());
	}

	@Test
	public void phoneCardLoadsTheSignedUrlInPortrait() throws Exception {
		IntentForResult request = choose(1000200072000000L);
		assertEquals(98104, request.requestCode);
		H5PayActivity page = open(request);
		String invoice = PaymentActivity.payOrder.getOrderId();
		assertTrue(invoice, invoice.startsWith("INVT1-"));
		// paramMd5 is SignUtils.sign of the query with "&key" appended.
		String signed = "invoice=" + invoice + "&cardType=2";
		assertEquals(PAY_HOST + "/view/pay/forSzfSubmitOrder?" + signed + "&paramMd5=" + SignUtils.sign(signed + "&key"),
				shadowOf(webView(page)).getLastLoadedUrl());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
	}

	@Test
	public void anAnswerWithoutAPayUrlGives4001() {
		OrderInfo[] reported = new OrderInfo[1];
		QqUrlPayHandler channel = new QqUrlPayHandler();
		channel.activity = cashier;
		channel.payOrder = PaymentActivity.payOrder;
		// The callback only stores the OrderInfo, so the code can be read as soon as urlRequestEnd
		// returns.
		channel.payCallback = info -> reported[0] = info;
		UrlRequest answer = new UrlRequest(cashier, 1000200012000000L, PAY_HOST + "/samplepay/service/process/", null);
		answer.setResult(BaseResponse.parseResponse("{\"data\":{}}", answer));
		assertNotNull(answer.getResult());
		channel.urlRequestEnd(answer);
		assertEquals(4001, reported[0].code);
		assertNull(shadowOf(cashier).getNextStartedActivityForResult());
	}

	@Test
	public void aPaidResultOfRequest98107ReportsType12() {
		new PaymentResultRunnable(cashier, result("0", 98107)).run();
		assertEquals(Integer.valueOf(0), payer.code);
		assertEquals(12, payer.type);
		assertTrue(cashier.isFinishing());
	}

	@Test
	public void failedResultsToastTheirReasonAndResetTheInvoice() {
		PaymentActivity.payOrder.setExtraParams("INV1");
		// extraParams is set to INV1 first so each step shows whether the invoice was reset: a
		// missing statusCode keeps it and the -100 result empties it.
		new PaymentResultRunnable(cashier, result(null, 98101)).run(); // no statusCode: nothing happens
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(TestPay.lastToast());
		assertEquals("INV1", PaymentActivity.payOrder.getExtraParams());

		new PaymentResultRunnable(cashier, result("-100", 98101)).run();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("支付参数错误!", TestPay.lastToast());
		assertEquals("", PaymentActivity.payOrder.getExtraParams());

		new PaymentResultRunnable(cashier, result("1", 98104)).run();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("支付失败", TestPay.lastToast());
		assertNull(payer.code);
		assertFalse(cashier.isFinishing());
	}
}
