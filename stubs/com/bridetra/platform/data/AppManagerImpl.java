// Stand-in for the platform SDK's app manager implementation (the real SDK is not available here).
package com.bridetra.platform.data;

import android.content.Context;

import com.bridetra.platform.download.mode.DownloadAppInfo;
import com.bridetra.platform.download.mode.InstalledAppInfo;
import com.bridetra.platform.download.mode.MergeMode;
import com.bridetra.platform.download.mode.MyDownloadedGame;
import com.bridetra.platform.download.mode.UpdatableAppInfo;
import com.bridetra.platform.download.utils.AppSilentInstaller;

import java.util.ArrayList;
import java.util.List;

/** Every method is a plain default: 0, null, false, an empty list, or nothing. */
public class AppManagerImpl implements AppManager {
    public AppManagerImpl(Context context) {
    }

    public int addTask(long j, String str, boolean z, long j2) { return 0; }
    public int addMerge(MergeMode mergeMode) { return 0; }
    public int addPendingTask(String str, String str2, long j) { return 0; }
    public int addDownloadTask(String str, String str2, boolean z, long j) { return 0; }
    public long insertDownloadInfo(DownloadAppInfo downloadAppInfo) { return 0; }
    public DownloadAppInfo findDownloadById(Long l, boolean z) { return null; }
    public DownloadAppInfo findDownloadByPackage(String str, String str2, String str3, boolean z) { return null; }
    public DownloadAppInfo findDownloadByName(String str, String str2, boolean z) { return null; }
    public List<DownloadAppInfo> listDownloads(boolean z) { return new ArrayList<DownloadAppInfo>(); }
    public void addInstalledApp(InstalledAppInfo installedAppInfo) { }
    public void updateInstalledApp(InstalledAppInfo installedAppInfo, boolean z) { }
    public void updateDownloadStatus(Long l, String str, String str2) { }
    public void saveDownloadRecord(Long l, String str, String str2, String str3, int i, String str4, String str5) { }
    public void removeDownload(String str) { }
    public void notifyInstallStatus(String str, Long l, AppSilentInstaller.InstallStatus installStatus, int... iArr) { }
    public void setDownloadPaused(String str, boolean z) { }
    public void addInstalledApps(List<InstalledAppInfo> list) { }
    public void setDownloadLimit(boolean z, long j) { }
    public void setInstallFlag(boolean z, String str) { }
    public void removeDownloadsById(boolean z, long... jArr) { }
    public void removeDownloadsByName(boolean z, String... strArr) { }
    public void removeDownloadTasks(DownloadAppInfo... downloadAppInfoArr) { }
    public int getDownloadingCount() { return 0; }
    public long getMergeId(MergeMode mergeMode) { return 0; }
    public DownloadAppInfo findDownloadTask(String str, boolean z) { return null; }
    public InstalledAppInfo findInstalledApp(String str) { return null; }
    public void removeInstalledApp(InstalledAppInfo installedAppInfo) { }
    public void saveUpdatableApps(List<UpdatableAppInfo> list) { }
    public int getCompletedCount() { return 0; }
    public int getMergeProgress(MergeMode mergeMode) { return 0; }
    public UpdatableAppInfo findUpdatableApp(String str) { return null; }
    public void setUpdateIgnored(String str, boolean z) { }
    public void saveDownloadedGames(List<MyDownloadedGame> list) { }
    public DownloadAppInfo findDownloadTaskByUrl(String str, boolean z) { return null; }
    public InstalledAppInfo findInstalledAppByPackage(String str) { return null; }
    public List<InstalledAppInfo> listInstalledApps() { return new ArrayList<InstalledAppInfo>(); }
    public void replaceInstalledApps(List<InstalledAppInfo> list) { }
    public List<InstalledAppInfo> listAllInstalledApps() { return new ArrayList<InstalledAppInfo>(); }
    public void setAppEnabled(String str, boolean z) { }
    public boolean isInstalled(String str) { return false; }
    public List<UpdatableAppInfo> listUpdatableApps() { return new ArrayList<UpdatableAppInfo>(); }
    public void removeUpdatableApp(String str) { }
    public List<DownloadAppInfo> listDownloadTasks() { return new ArrayList<DownloadAppInfo>(); }
    public void cancelDownload(String str) { }
    public InstalledAppInfo findInstalledAppByName(String str) { return null; }
    public List<MyDownloadedGame> listDownloadedGames() { return new ArrayList<MyDownloadedGame>(); }
    public MergeMode findMergeMode(String str) { return null; }
    public void clearCompletedTasks() { }
    public int getActiveCount() { return 0; }
    public int getMergeState(String str) { return 0; }
    public List<MergeMode> listMergeModes() { return new ArrayList<MergeMode>(); }
}
