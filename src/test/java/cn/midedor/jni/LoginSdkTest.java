/*
 * Checks LoginSdk's bridge to the platform login in three cases: a direct login, a login made
 * while init is in progress, and the mapping of platform failure codes. ShadowLoginSdk captures
 * what would go to the native game.
 */
package cn.midedor.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import cn.midedor.zjh.ZJH;

import com.baidu.gamesdk.BDGameSDK;
import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.TestPay;
import com.midedor.sdk.utils.SignUtils;

import gameserver.GameServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLoginSdk.class)
public class LoginSdkTest {
	private static final String HOST = "http://api.gamehub.example/api.php?game=zjh";
	private static final String MSG = "{\"nick\":\"player 1\"}";

	@Before
	public void startGame() throws Exception {
		GameServer.start();
		TestPay.newProcess();
		Robolectric.buildActivity(ZJH.class).setup();
		// Runs the init work queued by ZJH's creation, so each login starts with init finished.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		// Cleared after startup so each test sees only its own result.
		ShadowLoginSdk.code = null;
	}

	@After
	public void resetPlatform() {
		// BDGameSDK.loginResult is static, so it is put back for the next test.
		BDGameSDK.loginResult = 0;
	}

	@Test
	public void loginReachesTheServerWithTokenAndMsgAndTheAnswerReachesTheGame() throws Exception {
		LoginSdk.login(HOST, MSG);
		TestPay.waitUntil(() -> ShadowLoginSdk.code != null);
		assertEquals(Integer.valueOf(200), ShadowLoginSdk.code);
		JSONObject answer = new JSONObject(ShadowLoginSdk.desc);
		assertEquals(MSG, answer.getString("param"));
		// The server answers with the sent msg as param and the first 12 characters of the signed
		// access token as uid.
		assertEquals(SignUtils.sign(BDGameSDK.getLoginAccessToken()).substring(0, 12), answer.getString("uid"));
	}

	@Test
	public void aLoginDuringInitWaitsUntilTheInitSucceeds() throws Exception {
		// Marks init as in progress, so the login below is only stored.
		LoginSdk.setIsInitLoginSDK(true);
		LoginSdk.login(HOST, MSG);
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowLoginSdk.code);
		assertEquals(HOST, LoginSdk.host);

		// A successful init callback sends the stored login and clears host.
		MideDorSDKCenter.initCallback.onInitBaiDuCallback(0, "");
		TestPay.waitUntil(() -> ShadowLoginSdk.code != null);
		assertEquals(Integer.valueOf(200), ShadowLoginSdk.code);
		assertNull(LoginSdk.host);
	}

	@Test
	public void aCancelledPlatformLoginGives2AndAFailedOneMinus1() throws Exception {
		// Pairs of platform result and expected game code: -20 becomes 2 and -1 stays -1.
		int[][] cases = { { -20, 2 }, { -1, -1 } };
		for (int[] c : cases) {
			BDGameSDK.loginResult = c[0];
			ShadowLoginSdk.code = null;
			LoginSdk.login(HOST, MSG);
			TestPay.waitUntil(() -> ShadowLoginSdk.code != null);
			assertEquals(Integer.valueOf(c[1]), ShadowLoginSdk.code);
		}
	}
}
