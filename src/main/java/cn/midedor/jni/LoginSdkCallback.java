/*
 * Receives a login's return code and description from a LoginSdkImp.
 */
package cn.midedor.jni;

/**
 * 登录结果回调
 */
public interface LoginSdkCallback {

	void onLoginResult(int ret_code, String ret_desc);
}
