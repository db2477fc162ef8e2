/*
 * Covers XtPay and its callback: which pay path each mode takes, the failure code when the
 * pay-type request fails, a rejected order, the message shown for each result code, and how order
 * amounts are read. Each test starts the local game server, a fresh TestPay process and ZJH.
 */
package cn.midedor.zjh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.baidu.gamesdk.BDGameSDK;
import com.midedor.sdk.PaymentActivity;
import com.midedor.sdk.TestPay;
import com.midedor.sdk.model.PayParams;
import com.midedor.sdk.pay.PayOrder;
import com.midedor.sdk.pay.impl.PaymentCenterImpl;
import com.midedor.sdk.utils.RequestUtils;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XtPayTest {
	private ZJH zjh;

	@Before
	public void startGame() throws Exception {
		GameServer.start();
		TestPay.newProcess();
		zjh = Robolectric.buildActivity(ZJH.class).setup().get();
		// lastPayOrder is static, so it is cleared before each test.
		BDGameSDK.lastPayOrder = null;
	}

	@Test
	public void payModeOneOpensTheCashierAndOtherModesPayOnThePlatformWithTheServersOrder() throws Exception {
		XtPay.pay("T1", "gold", 6.0f, 1);
		Intent[] started = new Intent[1];
		// Mode 1 shows up as a started PaymentActivity, not as a platform order.
		TestPay.waitUntil(() -> (started[0] = shadowOf(zjh).getNextStartedActivity()) != null);
		assertEquals(PaymentActivity.class.getName(), started[0].getComponent().getClassName());

		XtPay.pay("T2", "gold", 6.5f, 0);
		TestPay.waitUntil(() -> TestPay.lastToast() != null);
		// Mode 0 sends the amount in cents (6.5 gives 650) and an order serial built from "INV",
		// the trade id and a dash.
		assertEquals(650, BDGameSDK.lastPayOrder.getTotalPriceCent());
		assertTrue(BDGameSDK.lastPayOrder.getCooperatorOrderSerial().startsWith("INVT2-"));
		assertEquals("支付失败：unpaid", TestPay.lastToast());
	}

	@Test
	public void aPayTypeRequestThatFailsOrIsAnsweredEmptyReportsMinus1OnTheUiThread() throws Exception {
		// One address refuses connections and the other answers with no pay types; both must
		// report -1 exactly once, on the main thread.
		for (String url : new String[] { "http://127.0.0.1:9/none", "http://pay.sdkvendor.example/samplepay/service/process/" }) {
			List<Boolean> onUiThread = new ArrayList<>();
			RequestUtils.requestPayType(url, (code, type, message) -> onUiThread.add(code == -1 && Looper.myLooper() == Looper.getMainLooper()));
			TestPay.waitUntil(() -> !onUiThread.isEmpty());
			assertEquals(url, Arrays.asList(true), onUiThread);
		}
	}

	@Test
	public void anOrderWithAMissingFieldEndsInMinus3() {
		PayOrder order = TestPay.order("T3", "6");
		order.setSellerId(null);
		// A null seller id makes the order incomplete, which ends in the generic failure message.
		PaymentCenterImpl.getInstance().startPay(order, zjh, new XtPayCallback(new XtPay(), "T3", "gold", 6f, 0), new PayParams());
		assertEquals("很抱歉，支付没有成功，如遇到问题可联系客服", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theResultBecomesThePlayersMessage() {
		// Each case is pay mode, result code and expected toast; in mode 0, code 1006 gets the
		// generic failure text instead of the limit message.
		Object[][] cases = {
				{ 1, 0, "支付请求已发送，请耐心等待，祝您游戏愉快" }, { 1, -999, "您取消了支付，本次没有扣费，祝您游戏愉快" },
				{ 1, 1006, "话费每日充值已达上限,请选择其他支付方式" }, { 1, 1007, "话费每月充值已达上限,请选择其他支付方式" },
				{ 1, 1, "很抱歉，支付没有成功，如遇到问题可联系客服" }, { 0, 1006, "很抱歉，支付没有成功，如遇到问题可联系客服" } };
		for (Object[] c : cases) {
			new XtPayCallback(new XtPay(), "T4", "gold", 6f, (Integer) c[0]).onPayCallback((Integer) c[1], 4, "");
			assertEquals("mode " + c[0] + " code " + c[1], c[2], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void anAmountOutOfRangeOrNotANumberIsReadAs10() {
		// Amounts up to 5000, decimals included, are kept; amounts above 5000, negative, in
		// exponent form, very long or non-numeric become 10.
		String[][] cases = { { "5000", "5000" }, { "5000.99", "5000.99" }, { "5001", "10" }, { "-1", "10" }, { "1e3", "10" },
				{ "123456789", "10" }, { "abc", "10" } };
		for (String[] c : cases) {
			assertEquals(c[0], c[1], TestPay.order("T5", c[0]).getAmount());
		}
	}
}
