// Stand-in for the platform SDK's silent installer (the real SDK is not available here).
package com.bridetra.platform.download.utils;

public class AppSilentInstaller {
    public enum InstallStatus {
        SUCCESS, FAILED
    }
}
