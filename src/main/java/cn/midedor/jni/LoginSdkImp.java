/*
 * Platform login operations that LoginSdk delegates to; the login, type-login and account-change
 * calls each take a LoginSdkCallback for their result.
 */
package cn.midedor.jni;

/**
 * 登录实现，SDK初始化成功后由LoginSdk.setLoginSdkImp安装
 */
public interface LoginSdkImp {

	void login(String host, String msg, LoginSdkCallback callback);

	void loginWithType(String host, String msg, int type, LoginSdkCallback callback);

	void changeAccount(String msg, LoginSdkCallback callback);

	void exitGame(String msg);
}
