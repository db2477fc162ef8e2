/*
 * Runs each app-SDK channel from the cashier. Choosing a pay type obtains an order, the channel
 * hands it to its SDK class, and the SDK's answer becomes a toast or a payer callback. Static
 * flags such as paid and installed on those SDK classes decide their answer. The @After method
 * clears every one of them so a setting cannot carry into the next test. runStartedSdk builds the
 * activity a channel started and returns its result to the cashier by hand. The last two tests
 * call startPay directly with their own callback.
 */
package com.midedor.sdk.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.alipay.sdk.app.PayTask;
import com.ipaynow.plugin.api.IpaynowActivity;
import com.ipaynow.plugin.api.IpaynowPlugin;
import com.midedor.sdk.PaymentActivity;
import com.midedor.sdk.TestPay;
import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.network.UrlRequest;
import com.midedor.sdk.pay.alipay.AlipayChannel;
import com.midedor.sdk.pay.qq.QqPayHandler;
import com.midedor.sdk.pay.sms.EpsPayment;
import com.midedor.sdk.pay.unionpay.UnionPayHandler;
import com.midedor.sdk.response.BaseResponse;
import com.midedor.sdk.response.model.AlipayOrderInfo;
import com.midedor.sdk.utils.SignUtils;
import com.skymobi.pay.sdk.normal.zimon.EpsEntry;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.pay.PayApi;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;
import com.wlf.wlfpaymentbycredit.main.Wlfmain;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** From the cashier, each app-SDK channel reaches its pay SDK with the server's order and reports the SDK's answer. */
@RunWith(RobolectricTestRunner.class)
public class AppSdkChannelsTest {
	private final TestPay payer = new TestPay();
	private PaymentActivity cashier;

	@Before
	public void setUp() throws Exception {
		GameServer.start();
		cashier = payer.openCashier(TestPay.order("T1", "6"));
	}

	@After
	public void resetStandIns() {
		PayTask.paid = false;
		IpaynowPlugin.paid = false;
		UPPayAssistEx.paid = false;
		Wlfmain.paid = false;
		EpsEntry.paid = false;
		OpenApiFactory.installed = false;
		OpenApiFactory.payApiSupported = false;
		// lastPayApi is cleared as well, because the QQ wallet tests wait for it to turn non-null.
		OpenApiFactory.lastPayApi = null;
	}

	private void choose(long payTypeId) {
		cashier.onItemClick(null, null, 0, payTypeId);
	}

	/** Waits for the activity the channel started, runs the stand-in and feeds its result back; returns the start intent. */
	private Intent runStartedSdk(Class<? extends Activity> sdk) throws Exception {
		// peek leaves the intent in place, so the get on the next line still returns it.
		TestPay.waitUntil(() -> shadowOf(cashier).peekNextStartedActivityForResult() != null);
		ShadowActivity.IntentForResult next = shadowOf(cashier).getNextStartedActivityForResult();
		assertNotNull("no pay SDK started; last toast: " + TestPay.lastToast(), next);
		Intent started = next.intent;
		assertEquals(sdk.getName(), started.getComponent().getClassName());
		// setup creates, starts and resumes the SDK activity with the channel's intent, and the
		// result it sets is then passed to the cashier.
		ShadowActivity answer = shadowOf(Robolectric.buildActivity(sdk, started).setup().get());
		shadowOf(cashier).receiveResult(started, answer.getResultCode(), answer.getResultIntent());
		return started;
	}

	@Test
	public void alipayShowsTheMemoOfAFailureAndReportsAPaymentAsCode0() throws Exception {
		// The first choice runs with PayTask.paid false and must fail with a toast. The second,
		// with paid true, must report code 0 and finish the cashier.
		choose(1000200020000000L);
		TestPay.waitUntil(() -> TestPay.lastToast() != null);
		assertEquals("用户取消", TestPay.lastToast()); // resultStatus 6001 keeps the SDK's memo
		assertEquals("", PaymentActivity.payOrder.getExtraParams()); // the failed invoice is dropped
		assertNull(payer.code);
		PayTask.paid = true;
		choose(1000200020000000L);
		TestPay.waitUntil(() -> payer.code != null);
		assertEquals(Integer.valueOf(0), payer.code); // resultStatus 9000
		assertTrue(PaymentActivity.payOrder.getExtraParams().startsWith("INVT1-")); // the server's order went to PayTask
		assertTrue(cashier.isFinishing());
	}

	@Test
	public void ipaynowGetsTheOrderParamsWithTheServersSignatureAndPays() throws Exception {
		IpaynowPlugin.paid = true;
		choose(1000200046000000L);
		String params = runStartedSdk(IpaynowActivity.class).getStringExtra("params");
		// The SDK must get orderParams unchanged plus an mhtSignature of 32 lowercase hex digits,
		// the length of an MD5 digest in hex.
		String prefix = PaymentActivity.orderParams + "&mhtSignature=";
		assertTrue(params, params.startsWith(prefix) && params.substring(prefix.length()).matches("[0-9a-f]{32}"));
		TestPay.waitUntil(() -> payer.code != null);
		assertEquals(Integer.valueOf(0), payer.code);
	}

	@Test
	public void unionPayGetsTheServersTnAndAFailedPayShowsIt() throws Exception {
		choose(1000200010000000L);
		Intent started = runStartedSdk(PayActivity.class);
		assertTrue(started.getStringExtra("tn").startsWith("TN") && started.getStringExtra("tn").length() > 2);
		TestPay.waitUntil(() -> TestPay.lastToast() != null);
		assertEquals("支付失败", TestPay.lastToast());
		assertNull(payer.code);
	}

	@Test
	public void qqWalletExecutesASignedPayApi() throws Exception {
		OpenApiFactory.installed = true;
		OpenApiFactory.payApiSupported = true;
		choose(1000200012000001L);
		TestPay.waitUntil(() -> OpenApiFactory.lastPayApi != null);
		PayApi api = OpenApiFactory.lastPayApi;
		assertEquals("1" + Math.abs("seller".hashCode()), api.appId); // the server's app id for partner "seller"
		assertEquals("qwallet" + api.appId, api.callbackScheme);
		assertEquals(PaymentActivity.payOrder.getOrderId(), api.serialNumber);
		assertEquals("seller", api.bargainorId);
		assertEquals("HMAC-SHA1", api.sigType);
		Mac mac = Mac.getInstance("HmacSHA1"); // over the five fields, the server's public account among them
		// The HMAC key is SignUtils.sign("seller") followed by "&". The signed string joins appId,
		// bargainorId, nonce, pubAcc and tokenId in name order with &.
		mac.init(new SecretKeySpec((SignUtils.sign("seller") + "&").getBytes("UTF-8"), "HmacSHA1"));
		String signed = "appId=" + api.appId + "&bargainorId=seller&nonce=" + api.nonce + "&pubAcc=pubseller&tokenId=" + api.tokenId;
		assertEquals(Base64.encodeToString(mac.doFinal(signed.getBytes("UTF-8")), Base64.NO_WRAP), api.sig);
		assertTrue(api.checkParams());
	}

	@Test
	public void qqWalletTellsAMissingQqFromAnOldOne() throws Exception {
		// With no flags set the channel must ask whether QQ is installed. With installed true but
		// payApiSupported false it must call the QQ version too old. No PayApi may be built in
		// either case.
		choose(1000200012000001L);
		TestPay.waitUntil(() -> TestPay.lastToast() != null);
		assertEquals("是否安装QQ?", TestPay.lastToast());
		OpenApiFactory.installed = true;
		choose(1000200012000001L);
		// Waits on the message prefix because the first choice's toast stays the latest until the
		// new one appears.
		TestPay.waitUntil(() -> TestPay.lastToast().startsWith("当前QQ版本太旧"));
		assertEquals("当前QQ版本太旧暂不支持支付,您可以选择财付通支付!", TestPay.lastToast());
		assertNull(OpenApiFactory.lastPayApi);
		assertNull(payer.code);
	}

	@Test
	public void wlfCreditGetsASignedBundleOfTheOrderAndPays() throws Exception {
		Wlfmain.paid = true;
		choose(1000200050000000L);
		Bundle extras = runStartedSdk(Wlfmain.class).getExtras();
		// sign is checked only for its form, 32 lowercase hex digits, and amount stays "6" as
		// given on the order.
		assertTrue(extras.getString("sign"), extras.getString("sign").matches("[0-9a-f]{32}"));
		assertEquals("6", extras.getString("amount"));
		assertTrue(extras.getString("orderid").startsWith("INVT1-"));
		assertEquals(PaymentActivity.payOrder.getOrderId(), extras.getString("orderid"));
		assertEquals("seller", extras.getString("merchantid"));
		TestPay.waitUntil(() -> payer.code != null);
		assertEquals(Integer.valueOf(0), payer.code);
	}

	@Test
	public void epsFailureShowsAndSuccessReachesTheGameAsType17() throws Exception {
		// EPS first runs with paid false and must fail with a toast. With paid true it must reach
		// the payer as code 0 and type 17.
		choose(1000200017000000L);
		TestPay.waitUntil(() -> TestPay.lastToast() != null);
		assertEquals("支付失败", TestPay.lastToast());
		assertNull(payer.code);
		EpsEntry.paid = true;
		choose(1000200017000000L);
		TestPay.waitUntil(() -> payer.code != null);
		assertEquals(Integer.valueOf(0), payer.code);
		assertEquals(17, payer.type);
	}

	@Test
	public void aServerAnswerWithoutDataFailsWithCode1() throws Exception {
		Map<String, String> params = new HashMap<>();
		params.put("channelId", "1"); // a channel the server doesn't know: {"ret":"1"} without data
		params.put("reqFee", "6");
		// The channels are paired by index with their pay type ids and expected messages. Each
		// must call back exactly once, with code 1.
		BasePayChannel[] channels = { new UnionPayHandler(), new QqPayHandler(), new EpsPayment() };
		long[] ids = { 1000200010000000L, 1000200012000001L, 1000200017000000L };
		String[] messages = { "服务端系统繁忙,请稍后", "支付失败", "支付失败" };
		for (int i = 0; i < channels.length; i++) {
			List<OrderInfo> results = new ArrayList<>();
			channels[i].startPay(cashier, PaymentActivity.payOrder, results::add, null,
					new UrlRequest(cashier, ids[i], "http://pay.sdkvendor.example/samplepay/service/process/", params));
			TestPay.waitUntil(() -> !results.isEmpty());
			assertEquals(1, results.size());
			assertEquals(1, results.get(0).code);
			assertEquals(messages[i], results.get(0).message);
		}
	}

	@Test
	public void aSignedAnswerIsReadFromItsResultUnderTheOrdersKey() throws Exception {
		List<OrderInfo> ended = new ArrayList<>();
		// The test waits only until startPay has reported once. The same request is then passed to
		// parseResponse, which must yield an AlipayOrderInfo.
		UrlRequest request = new UrlRequest(cashier, 1000200020000000L, "http://127.0.0.1:9/none", new HashMap());
		new AlipayChannel().startPay(cashier, PaymentActivity.payOrder, ended::add, null, request);
		TestPay.waitUntil(() -> !ended.isEmpty());
		String result = "{\"payInfo\":\"out_trade_no=A1\",\"extraParams\":\"A1\"}";
		// The answer carries the result as a string next to a sign over that string with "&key"
		// appended. Parsing must read payInfo from the inner JSON.
		String answer = new JSONObject().put("result", result).put("sign", SignUtils.sign(result + "&key")).toString(); // the order's key
		assertEquals("out_trade_no=A1", ((AlipayOrderInfo) BaseResponse.parseResponse(answer, request)).getPayInfo());
	}
}
