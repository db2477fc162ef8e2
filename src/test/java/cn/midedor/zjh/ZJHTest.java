/*
 * Checks ZJH's start-up, the outcome of SDK init, the restart on account change or session end,
 * and exit. Each test builds ZJH and idles the main looper so the platform init has finished.
 */
package cn.midedor.zjh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.midedor.sdk.MideDorSDKCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ZJHTest {

	@After
	public void resetPlatform() {
		// initResult is static, so it is reset to keep a failure set by one test from carrying
		// into the next.
		BDGameSDK.initResult = 0;
	}

	private static ZJH start() {
		ZJH zjh = Robolectric.buildActivity(ZJH.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return zjh;
	}

	@Test
	public void startStopsTheRestartServiceShowsTheGameAndInstallsTheLoginWhenInitSucceeds() {
		ZJH zjh = start();
		// On start, ZJH stops any RestartService left over from a restart.
		assertEquals(RestartService.class.getName(), shadowOf(zjh).getNextStoppedService().getComponent().getClassName());
		assertSame(zjh.getGLSurfaceView(), ((ViewGroup) zjh.findViewById(android.R.id.content)).getChildAt(0));
		assertSame(zjh, MideDorSDKCenter.context);
		// baiduSDK is set only when init succeeds, as aFailedInitInstallsNoLogin checks with -10.
		assertNotNull(zjh.baiduSDK);
	}

	@Test
	public void aFailedInitInstallsNoLogin() {
		BDGameSDK.initResult = -10;
		assertNull(start().baiduSDK);
	}

	@Test
	public void accountSwitchOnMinus21Or0AndSessionEndOn0RestartTheGame() {
		ZJH zjh = start();
		// Each case is listener, code and whether a restart is expected: account change restarts
		// on -21 and 0, and session end restarts only on 0.
		Object[][] cases = {
				{ BDGameSDK.changeAccountListener, -21, true }, { BDGameSDK.changeAccountListener, 0, true },
				{ BDGameSDK.changeAccountListener, 1, false }, { BDGameSDK.sessionInvalidListener, 0, true },
				{ BDGameSDK.sessionInvalidListener, -21, false } };
		for (Object[] c : cases) {
			// Cleared each round so that wasKilled reflects only this case.
			ShadowProcess.clearKilledProcesses();
			((IResponse<Void>) c[0]).onResponse((Integer) c[1], "", null);
			Intent started = shadowOf(zjh).getNextStartedService();
			assertEquals("code " + c[1], c[2], started != null);
			assertEquals("code " + c[1], c[2], ShadowProcess.wasKilled(Process.myPid()));
		}

		// Runs RestartService directly to see the launch it makes.
		Robolectric.buildService(RestartService.class).create().startCommand(0, 1);
		Intent relaunch = shadowOf(zjh.getApplication()).getNextStartedActivity();
		assertEquals(ZJH.class.getName(), relaunch.getComponent().getClassName());
		assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void exitGameAsksThroughThePlatform() {
		ZJH zjh = start();
		ZJH.exitGame();
		shadowOf(Looper.getMainLooper()).idle();
		// Exit shows a dialog and does not finish the activity by itself.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(zjh.isFinishing());
	}
}
