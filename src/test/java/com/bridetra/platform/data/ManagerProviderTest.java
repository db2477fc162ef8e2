/*
 * Checks that one ManagerProvider returns a non-null AppManager and DownloadManager for the
 * Robolectric application context, and that a second call returns the very same object for each.
 */
package com.bridetra.platform.data;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManagerProviderTest {
    @Test
    public void repeatedCallsGiveTheSameManagers() {
        Context context = RuntimeEnvironment.getApplication();
        ManagerProvider provider = new ManagerProvider();

        AppManager appManager = provider.getAppManager(context);
        assertNotNull(appManager);
        // assertSame compares references, so a provider that built a new but equal manager on each
        // call would fail here.
        assertSame(appManager, provider.getAppManager(context));

        DownloadManager downloadManager = provider.getDownloadManager(context);
        assertNotNull(downloadManager);
        assertSame(downloadManager, provider.getDownloadManager(context));
    }
}
