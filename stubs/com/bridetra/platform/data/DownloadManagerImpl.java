// Stand-in for the platform SDK's download manager implementation (the real SDK is not available here).
package com.bridetra.platform.data;

import android.content.Context;

public class DownloadManagerImpl implements DownloadManager {
    public DownloadManagerImpl(Context context) {
    }
}
