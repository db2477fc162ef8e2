// Stand-in for the platform SDK's download manager (the real SDK is not available here).
package com.bridetra.platform.data;

public interface DownloadManager {
}
