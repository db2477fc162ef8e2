/*
 * Runs the game's login and payment paths end to end under Robolectric and prints each step.
 * NativeGame takes the place of LoginSdk's native result method, so the login answer lands in a
 * static field. GameServer and the ZJH activity must exist before any call, because XtPay reads
 * ZJH.app. After each asynchronous call, waitFor pumps the main looper until the awaited result
 * appears.
 */
package cn.midedor.zjh;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import cn.midedor.jni.LoginSdk;

import com.baidu.gamesdk.BDGameSDK;
import com.midedor.sdk.PaymentActivity;
import com.midedor.sdk.model.PayItem;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: ZJH under Robolectric, with the stand-ins of stubs/, and this class playing the native
 * game's part: it logs in through LoginSdk and pays through XtPay, and prints what comes back.
 * Run: mvn -B test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameExample.NativeGame.class)
public class GameExample {

	/** The native game's side of the login bridge. */
	@Implements(LoginSdk.class)
	public static class NativeGame {
		static String loginResult;

		@Implementation
		protected static void nativeLoginResult(int code, String desc) {
			// Joins the code and description with one space, so code 200 with "ok" prints as "200
			// ok".
			loginResult = code + " " + desc;
		}
	}

	@Test
	public void playTheGame() throws Exception {
		GameServer.start();
		ZJH zjh = Robolectric.buildActivity(ZJH.class).setup().get();
		say("ZJH started: " + zjh.getLocalClassName() + ", content " + zjh.getGLSurfaceView().getClass().getSimpleName());

		LoginSdk.login("http://api.gamehub.example/api.php?game=zjh", "{\"nick\":\"player1\"}");
		say("game -> LoginSdk.login(host, msg)");
		waitFor(new Condition() {
			public boolean met() {
				return NativeGame.loginResult != null;
			}
		});
		say("game <- login result: " + NativeGame.loginResult);

		XtPay.pay("T1001", "1000金币", 6.0f, 1);
		say("game -> XtPay.pay(T1001, 6.0, pay mode 1)");
		final Intent[] started = new Intent[1];
		waitFor(new Condition() {
			public boolean met() {
				// getNextStartedActivity removes the intent it returns, so the intent is kept in
				// this one-slot array, which the anonymous class can write to because the array
				// reference is final.
				return (started[0] = shadowOf(zjh).getNextStartedActivity()) != null;
			}
		});
		// The cashier is built from the captured intent because Robolectric records the start but
		// does not launch the activity.
		PaymentActivity cashier = Robolectric.buildActivity(PaymentActivity.class, started[0]).setup().get();
		ListView list = (ListView) cashier.findViewById(cashier.getResources().getIdentifier("pay_type_list", "id", cashier.getPackageName()));
		StringBuilder types = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			types.append(i == 0 ? "" : ", ").append(((PayItem) list.getAdapter().getItem(i)).getName());
		}
		say("cashier opened: " + types);
		cashier.findViewById(cashier.getResources().getIdentifier("pay_close", "id", cashier.getPackageName())).performClick();
		say("cashier closed; the game shows: " + ShadowToast.getTextOfLatestToast());

		XtPay.pay("T1002", "60钻石", 6.0f, 0);
		say("game -> XtPay.pay(T1002, 6.0, pay mode 0)");
		waitFor(new Condition() {
			public boolean met() {
				return BDGameSDK.lastPayOrder != null;
			}
		});
		say("platform pay asked for order " + BDGameSDK.lastPayOrder.getCooperatorOrderSerial() + ", "
				+ BDGameSDK.lastPayOrder.getTotalPriceCent() + " cents (the stand-in answers unpaid)");
	}

	interface Condition {
		boolean met();
	}

	/**
	 * Each round runs the main looper's queued tasks, such as XtPay's runOnUiThread work, then
	 * sleeps 20 ms for background threads. After 500 rounds, about 10 seconds, it returns without
	 * failing, so a later line may print null.
	 */
	private static void waitFor(Condition condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.met(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	private static void say(String line) {
		System.out.println("[game] " + line);
	}
}
