/*
 * Drives PaymentActivity through TestPay.openCashier and checks four things: its list of pay
 * types, the help dialog, the two ways of cancelling, and a failed pay result. Views are found by
 * resource name through the view helper. Outcomes are read from the payer's code field, from
 * ShadowDialog's latest dialog and from the activity's finishing flag.
 */
package com.midedor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.midedor.sdk.model.OrderInfo;
import com.midedor.sdk.ui.HelpDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
	private final TestPay payer = new TestPay();

	/**
	 * Resolves an id name such as "pay_type_list" to its id in the activity's package, then looks
	 * under root, which may be a window's decor view or a single list row.
	 */
	private static View view(PaymentActivity activity, View root, String id) {
		return root.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
	}

	@Test
	public void showsTheEightPayTypesWithIconsAndTips() {
		PaymentActivity cashier = payer.openCashier(TestPay.order("T1", "6"));
		ListView list = (ListView) view(cashier, cashier.getWindow().getDecorView(), "pay_type_list");
		assertEquals(8, list.getAdapter().getCount());
		int tips = 0;
		// Each of the eight rows must show an icon. A row counts toward tips only when its tip
		// view is VISIBLE, and three such rows are expected.
		for (int i = 0; i < 8; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertNotNull(((ImageView) view(cashier, row, "type")).getDrawable());
			tips += view(cashier, row, "tip").getVisibility() == View.VISIBLE ? 1 : 0;
		}
		assertEquals(3, tips); // Alipay, WeChat, UnionPay
	}

	@Test
	public void helpOpensAndCloses() {
		PaymentActivity cashier = payer.openCashier(TestPay.order("T1", "6"));
		view(cashier, cashier.getWindow().getDecorView(), "pay_help").performClick();
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help instanceof HelpDialog && help.isShowing());
		view(cashier, help.getWindow().getDecorView(), "help_cancel").performClick();
		assertFalse(help.isShowing());
	}

	@Test
	public void closeAndConfirmedBackCancelWithMinus999() {
		PaymentActivity cashier = payer.openCashier(TestPay.order("T1", "6"));
		view(cashier, cashier.getWindow().getDecorView(), "pay_close").performClick();
		assertEquals(Integer.valueOf(-999), payer.code);
		assertTrue(cashier.isFinishing());

		TestPay backPayer = new TestPay();
		cashier = backPayer.openCashier(TestPay.order("T2", "6"));
		// Back alone must not cancel. The test expects payer.code to stay null until btn_sure on
		// the confirmation dialog is pressed, and to be -999 only after that.
		cashier.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(null, backPayer.code);
		Dialog confirm = ShadowDialog.getLatestDialog();
		view(cashier, confirm.getWindow().getDecorView(), "btn_sure").performClick();
		assertEquals(Integer.valueOf(-999), backPayer.code);
		assertTrue(cashier.isFinishing());
	}

	@Test
	public void aFailedResultShowsItsMessageAndStartsAFreshInvoice() throws Exception {
		PaymentActivity cashier = payer.openCashier(TestPay.order("T1", "6"));
		// A non-empty invoice is set first so that the empty-string check below can prove the
		// failed result cleared it.
		PaymentActivity.payOrder.setExtraParams("INV1");
		OrderInfo failed = new OrderInfo();
		failed.code = 1;
		failed.message = "服务器正忙...";
		new PayResultListener(cashier).onPayResult(failed);
		TestPay.waitUntil(() -> TestPay.lastToast() != null);
		assertEquals("服务器正忙...", TestPay.lastToast());
		assertEquals("", PaymentActivity.payOrder.getExtraParams());
		assertEquals(null, payer.code);
		assertFalse(cashier.isFinishing());
	}
}
