/*
 * Main game activity: it loads the native game library, starts the MideDor and Baidu SDKs plus the
 * analytics stub, and forwards lifecycle calls to them. onCreate marks login init as pending; the
 * SDK init callback clears that flag and, on success, installs BaiDuSdk as the login
 * implementation. Account switches and session expiry restart the app through RestartService and a
 * process kill.
 */
package cn.midedor.zjh;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.midedor.dataAnalytics.XtDataAnalytics;
import cn.midedor.jni.LoginSdk;
import cn.midedor.jni.MiscHelper;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;
import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.login.InitBaiDuCallback;

public class ZJH extends BaseActivity {
	public BaiDuSdk baiduSDK = null;

	static {
		// 加载动态库 libgame.so
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 停止强制重启Service
		Intent intentRestartService = new Intent(this, RestartService.class);
		// Stops the service that restartApplication starts before killing the process, so it does
		// not keep running after the relaunch.
		stopService(intentRestartService);

		MideDorSDKCenter.getInstance().initSDK(ZJH.this, false, new InitBaiDuCallback() {
			@Override
			public void onInitBaiDuCallback(int code, String message) {
				switch (code) {
				case 0:
					// 初始化成功，设置登录实现并处理等待中的登录
					baiduSDK = new BaiDuSdk();
					LoginSdk.setLoginSdkImp(baiduSDK);
					LoginSdk.setIsInitLoginSDK(false);
					// A login requested while init was pending is replayed here, but only when
					// both host and msg were stored.
					if (LoginSdk.host != null && LoginSdk.msg != null) {
						LoginSdk.login(LoginSdk.host, LoginSdk.msg);
					}

					break;
				default:
					// Failure also clears the pending flag, but leaves no login implementation
					// installed.
					LoginSdk.setIsInitLoginSDK(false);
					break;
				}
			}
		});

		XtDataAnalytics.init(ZJH.this, "YOUR_APP_ID", MiscHelper.getChannelId(),
				MiscHelper.getSubChannelId());
		LoginSdk.setIsInitLoginSDK(true);

		BDGameSDK.getAnnouncementInfo(this);
		
		setSuspendWindowChangeAccountListener();//悬浮窗切换帐号返回监听
		
		setSessionInvalidListener();//session失效监听
	}
	
	/**
	 * 设置悬浮窗切换帐号返回监听
	 */
	private void setSuspendWindowChangeAccountListener(){
		BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>(){
			public void onResponse(int resultCode, String resultDesc, Void extraData){
				switch (resultCode) {
				// Both -21 and 0 restart; other codes are ignored.
				case -21:
					restartApplication();
					break;
				case 0:
					restartApplication();
					break;
				}
			}
		});
	}

	private void restartApplication()
	{
		 //启动强制重启Service
		 Intent intent = new Intent(this, RestartService.class);
		 // The service must start before killProcess, since nothing after that line runs.
		 startService(intent);
		 
	     android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	/**
	 * 设置session失效监听
	 */
	private void setSessionInvalidListener(){
		BDGameSDK.setSessionInvalidListener(new IResponse<Void>(){
			@Override
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {

				if (resultCode == 0) {
					restartApplication();
				}
			}
		});
	}
	
	public static void exitGame() {
		app.runOnUiThread(new Runnable() {
			public void run() {
				try {
					// Any exception from gameExit is caught and dropped; finish and System.exit
					// run only from the listener.
					BDGameSDK.gameExit(ZJH.app, new OnGameExitListener() {
						public void onGameExit() {
							ZJH.app.finish();
							System.exit(0);
						}
					});

				} catch (Exception e) {

				}
			}
		});
	}

	@Override
	public void finish() {
		// Every finish, including the one on game exit, also closes the SDK float view.
		super.finish();
		BDGameSDK.closeFloatView(this);
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

	}

	@Override
	protected void onResume() {
		super.onResume();
		XtDataAnalytics.onResume();
		BDGameSDK.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		XtDataAnalytics.onPause();
		BDGameSDK.onPause(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back goes to the GL surface view and returns true, so the activity's default back
			// handling never runs.
			getGLSurfaceView().onKeyDown(keyCode, event);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
