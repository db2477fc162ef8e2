/*
 * Tests the SMS fast-pay path. The cashier opens on the order and shows a ConfirmDialog, and after
 * btn_sure one text goes out through SmsManager; the sent report then decides the outcome. Each
 * test starts GameServer and clears the shadow SMS record first. awaitSms waits for the message
 * and reportSent plays the report. A RESULT_OK report pays with code 0 and type 4, a failure
 * report keeps the cashier open with a toast, and cancelling the confirmation reports code 1 with
 * nothing sent.
 */
package com.midedor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;

import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.pay.PayOrder;
import com.midedor.sdk.pay.sms.SmsPayment;
import com.midedor.sdk.response.BaseResponse;
import com.midedor.sdk.ui.ConfirmDialog;

import gameserver.GameServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsFastPayTest {
	private final TestPay payer = new TestPay();

	@Before
	public void serve() throws Exception {
		GameServer.start();
		sms().clearLastSentTextMessageParams(); // SmsManager.getDefault() outlives a test
	}

	private static ShadowSmsManager sms() {
		return shadowOf(SmsManager.getDefault());
	}

	/** Opens the cashier on a fast-pay order and presses the named button of its confirmation. */
	private PaymentActivity confirm(PayOrder order, String button) {
		PaymentActivity cashier = payer.openCashier(order);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
		dialog.findViewById(cashier.getResources().getIdentifier(button, "id", cashier.getPackageName())).performClick();
		return cashier;
	}

	/** The SMS the fast pay sends once the server answers (the first request of a run can take a few seconds). */
	private static ShadowSmsManager.TextSmsParams awaitSms() throws InterruptedException {
		// Up to six rounds of waitUntil are run, each polling for up to 500 times 10 ms, so about
		// thirty seconds in all. The loop ends as soon as a message is recorded and returns null
		// if none ever is.
		for (int i = 0; i < 6 && sms().getLastSentTextMessageParams() == null; i++) {
			TestPay.waitUntil(() -> sms().getLastSentTextMessageParams() != null);
		}
		return sms().getLastSentTextMessageParams();
	}

	/** Plays the radio's report on the sent SMS. */
	private static void reportSent(Activity cashier, int resultCode) {
		// The resultCode goes in as the broadcast's initial result, which a SENT_SMS_ACTION
		// receiver reads through getResultCode. Idling the main looper delivers it before the
		// caller asserts.
		cashier.sendOrderedBroadcast(new Intent("SENT_SMS_ACTION"), null, null, null, resultCode, null, null);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void confirmedFastPaySendsOneSmsAndTheSentReportPays() throws Exception {
		PayOrder order = TestPay.order("T1", "6");
		order.setSubChannelId("000000000000123");
		PaymentActivity cashier = confirm(order, "btn_sure");
		ShadowSmsManager.TextSmsParams sent = awaitSms();
		assertEquals("106510001", sent.getDestinationAddress());
		// substring(6) drops the leading "ZF600#", which leaves the INVT1-… invoice that must now
		// be the cashier's order id.
		assertTrue(sent.getText(), sent.getText().matches("ZF600#INVT1-\\d+"));
		assertEquals(sent.getText().substring(6), PaymentActivity.payOrder.getOrderId());
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		assertNull(payer.code);
		// Cleared so that the last assertion can show the sent report does not trigger a second
		// SMS.
		sms().clearLastSentTextMessageParams();

		reportSent(cashier, Activity.RESULT_OK);
		assertEquals(Integer.valueOf(0), payer.code);
		assertEquals(4, payer.type);
		assertFalse(progress.isShowing());
		assertTrue(cashier.isFinishing());
		assertNull(sms().getLastSentTextMessageParams());
	}

	@Test
	public void aFailedSendShowsTheFailureToastAndKeepsTheCashier() throws Exception {
		// Both failure codes go through the same steps. Toasts and the SMS record are reset at the
		// top of each pass so the second pass cannot succeed on the first pass's toast or message.
		for (int failure : new int[] { SmsManager.RESULT_ERROR_GENERIC_FAILURE, SmsManager.RESULT_ERROR_NO_SERVICE }) {
			ShadowToast.reset();
			sms().clearLastSentTextMessageParams();
			PayOrder order = TestPay.order("T2", "2");
			order.setChannelId("10010");
			PaymentActivity cashier = confirm(order, "btn_sure");
			assertEquals("106510010", awaitSms().getDestinationAddress());

			reportSent(cashier, failure);
			TestPay.waitUntil(() -> TestPay.lastToast() != null);
			assertEquals("短信发送失败", TestPay.lastToast());
			// The latest dialog here is the progress dialog shown while sending, so this checks
			// that the failure dismissed it.
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			assertNull(payer.code);
			assertFalse(cashier.isFinishing());
		}
	}

	@Test
	public void aCancelledConfirmationReportsFailureWithoutSending() {
		PayOrder order = TestPay.order("T3", "6");
		order.setChannelId("10010");
		PaymentActivity cashier = confirm(order, "btn_cancel");
		assertEquals(Integer.valueOf(1), payer.code);
		assertEquals(4, payer.type);
		assertEquals("支付失败", payer.message);
		assertTrue(cashier.isFinishing());
		assertNull(sms().getLastSentTextMessageParams());
	}

	@Test
	public void anAnswerWithoutPortOrCodeFailsWithoutSending() throws Exception {
		PaymentActivity cashier = payer.openCashier(TestPay.order("T4", "6"));
		// The SmsPayment is wired by hand to the open cashier and given a parsed answer directly
		// through urlRequestEnd, so no request is sent. The answer holds only an orderId, with no
		// port or code.
		SmsPayment payment = new SmsPayment();
		payment.activity = cashier;
		payment.payOrder = PaymentActivity.payOrder;
		payment.payCallback = new PayResultListener(cashier);
		UrlRequest request = new UrlRequest(cashier, 1000200040000000L, "http://pay.sdkvendor.example/samplepay/service/fastProcess/", null);
		request.setResult(BaseResponse.parseResponse("{\"data\":{\"orderId\":\"X\"}}", request));
		payment.urlRequestEnd(request);
		TestPay.waitUntil(() -> TestPay.lastToast() != null);
		assertEquals("支付失败", TestPay.lastToast());
		assertNull(sms().getLastSentTextMessageParams());
		assertNull(payer.code);
		assertFalse(cashier.isFinishing());
	}
}
