/*
 * Declares the operations of a store of app records. It covers five record types: download
 * entries, installed apps, updatable apps, merge modes and downloaded games. Callers get an
 * implementation from ManagerProvider, which builds an AppManagerImpl. Only signatures are fixed
 * here, so ordering, persistence and null handling are up to the implementation.
 */
package com.bridetra.platform.data;

import com.bridetra.platform.download.mode.DownloadAppInfo;
import com.bridetra.platform.download.mode.InstalledAppInfo;
import com.bridetra.platform.download.mode.MergeMode;
import com.bridetra.platform.download.mode.MyDownloadedGame;
import com.bridetra.platform.download.mode.UpdatableAppInfo;
import com.bridetra.platform.download.utils.AppSilentInstaller;

import java.util.List;

public interface AppManager {
    int addTask(long j, String str, boolean z, long j2);

    int addMerge(MergeMode mergeMode);

    int addPendingTask(String str, String str2, long j);

    int addDownloadTask(String str, String str2, boolean z, long j);

    /**
     * Returns a long, while the add methods above return int.
     */
    long insertDownloadInfo(DownloadAppInfo downloadAppInfo);

    /**
     * Takes a boxed Long, so a caller can pass null; what a null id yields is up to the
     * implementation.
     */
    DownloadAppInfo findDownloadById(Long l, boolean z);

    DownloadAppInfo findDownloadByPackage(String str, String str2, String str3, boolean z);

    DownloadAppInfo findDownloadByName(String str, String str2, boolean z);

    List<DownloadAppInfo> listDownloads(boolean z);

    void addInstalledApp(InstalledAppInfo installedAppInfo);

    void updateInstalledApp(InstalledAppInfo installedAppInfo, boolean z);

    /**
     * Also keyed by a boxed Long, like findDownloadById.
     */
    void updateDownloadStatus(Long l, String str, String str2);

    void saveDownloadRecord(Long l, String str, String str2, String str3, int i, String str4, String str5);

    void removeDownload(String str);

    /**
     * The trailing int varargs may be left out, in which case the implementation receives an empty
     * array.
     */
    void notifyInstallStatus(String str, Long l, AppSilentInstaller.InstallStatus installStatus, int... iArr);

    void setDownloadPaused(String str, boolean z);

    void addInstalledApps(List<InstalledAppInfo> list);

    void setDownloadLimit(boolean z, long j);

    void setInstallFlag(boolean z, String str);

    /**
     * Varargs let callers pass ids one by one or as an array; a call with none passes an empty
     * array.
     */
    void removeDownloadsById(boolean z, long... jArr);

    /**
     * Same varargs form as removeDownloadsById, but matched by strings.
     */
    void removeDownloadsByName(boolean z, String... strArr);

    /**
     * Takes whole DownloadAppInfo objects rather than ids or strings.
     */
    void removeDownloadTasks(DownloadAppInfo... downloadAppInfoArr);

    int getDownloadingCount();

    long getMergeId(MergeMode mergeMode);

    DownloadAppInfo findDownloadTask(String str, boolean z);

    InstalledAppInfo findInstalledApp(String str);

    void removeInstalledApp(InstalledAppInfo installedAppInfo);

    void saveUpdatableApps(List<UpdatableAppInfo> list);

    int getCompletedCount();

    int getMergeProgress(MergeMode mergeMode);

    UpdatableAppInfo findUpdatableApp(String str);

    void setUpdateIgnored(String str, boolean z);

    void saveDownloadedGames(List<MyDownloadedGame> list);

    DownloadAppInfo findDownloadTaskByUrl(String str, boolean z);

    InstalledAppInfo findInstalledAppByPackage(String str);

    List<InstalledAppInfo> listInstalledApps();

    void replaceInstalledApps(List<InstalledAppInfo> list);

    List<InstalledAppInfo> listAllInstalledApps();

    void setAppEnabled(String str, boolean z);

    boolean isInstalled(String str);

    List<UpdatableAppInfo> listUpdatableApps();

    void removeUpdatableApp(String str);

    List<DownloadAppInfo> listDownloadTasks();

    void cancelDownload(String str);

    InstalledAppInfo findInstalledAppByName(String str);

    List<MyDownloadedGame> listDownloadedGames();

    MergeMode findMergeMode(String str);

    void clearCompletedTasks();

    int getActiveCount();

    int getMergeState(String str);

    List<MergeMode> listMergeModes();
}
