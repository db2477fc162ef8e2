// Stand-in for the platform SDK's login-process listener holder (the real SDK is not available here).
package com.bridetra.platform;

public final class DKProCallbackListener {
    private static IDKSDKCallBack loginProcessListener;

    private DKProCallbackListener() {
    }

    public static void setOnLoginProcessListener(IDKSDKCallBack callBack) {
        loginProcessListener = callBack;
    }
}
