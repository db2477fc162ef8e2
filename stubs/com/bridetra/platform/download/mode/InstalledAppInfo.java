// Stand-in for the platform SDK's InstalledAppInfo record (the real SDK is not available here).
package com.bridetra.platform.download.mode;

public class InstalledAppInfo {
}
