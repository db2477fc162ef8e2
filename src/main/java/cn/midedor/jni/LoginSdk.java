/*
 * Holds a login until an implementation is installed and init is over. Otherwise it passes the
 * login to the installed LoginSdkImp with one shared callback that forwards every result to the
 * native game.
 */
package cn.midedor.jni;

/**
 * 游戏的登录入口。SDK初始化进行中（或登录实现尚未安装）时，登录等待：host和msg保存下来，
 * 由ZJH的初始化回调再发起。登录结果经nativeLoginResult交给游戏（libgame.so）。
 */
public class LoginSdk {

	public static String host = null;
	public static String msg = null;

	private static LoginSdkImp loginSdkImp = null;
	private static boolean isInitLoginSDK = false;

	private static final LoginSdkCallback callback = new LoginSdkCallback() {
		@Override
		public void onLoginResult(int ret_code, String ret_desc) {
			nativeLoginResult(ret_code, ret_desc);
		}
	};

	public static void setLoginSdkImp(LoginSdkImp imp) {
		loginSdkImp = imp;
	}

	public static void setIsInitLoginSDK(boolean isInit) {
		isInitLoginSDK = isInit;
	}

	public static void login(String pHost, String pMsg) {
		// Only the latest waiting request is kept: a second call before init ends overwrites host
		// and msg.
		if (isInitLoginSDK || loginSdkImp == null) {
			host = pHost;
			msg = pMsg;
			return;
		}
		host = null;
		msg = null;
		loginSdkImp.login(pHost, pMsg, callback);
	}

	private static native void nativeLoginResult(int ret_code, String ret_desc);
}
