/*
 * Lazily creates one AppManager and one DownloadManager per provider under the provider's lock.
 * The context is used only on the first call for each.
 */
package com.bridetra.platform.data;

import android.content.Context;

public class ManagerProvider {
    private AppManager appManager = null;
    private DownloadManager downloadManager = null;

    /**
     * Package-private, so only classes in this package can create providers.
     */
    ManagerProvider() {
    }

    public AppManager getAppManager(Context context) {
        synchronized (this) {
            if (this.appManager == null) {
                this.appManager = new AppManagerImpl(context);
            }
        }
        return this.appManager;
    }

    public DownloadManager getDownloadManager(Context context) {
        synchronized (this) {
            if (this.downloadManager == null) {
                this.downloadManager = new DownloadManagerImpl(context);
            }
        }
        return this.downloadManager;
    }
}
