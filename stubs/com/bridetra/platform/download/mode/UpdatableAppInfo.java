// Stand-in for the platform SDK's UpdatableAppInfo record (the real SDK is not available here).
package com.bridetra.platform.download.mode;

public class UpdatableAppInfo {
}
