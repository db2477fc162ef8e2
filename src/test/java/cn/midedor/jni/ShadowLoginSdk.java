package cn.midedor.jni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The native game's side of the login bridge: keeps the last result LoginSdk hands to the game. */
@Implements(LoginSdk.class)
public class ShadowLoginSdk {
	public static Integer code;
	public static String desc;

	@Implementation
	protected static void nativeLoginResult(int retCode, String retDesc) {
		code = retCode;
		desc = retDesc;
	}
}
