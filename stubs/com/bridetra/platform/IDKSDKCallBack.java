// Stand-in for the platform SDK's callback interface (the real SDK is not available here).
package com.bridetra.platform;

public interface IDKSDKCallBack {
}
