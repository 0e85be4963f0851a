/*
 * Starts downloads on request and installs package files through the current activity, passing
 * each result on to ResultDispatcher or EventReporter. A start request builds a DownloadInfo and
 * hands it, with a new listener, to DownloadManager. That listener records the running task in the
 * static currentTask field on start and on progress, and clears it on success, error or cancel.
 * The second accepted state reads that field, so it only acts after a download has reported start
 * or progress and before it has finished.
 */
package com.hihonor.gamecenter.gamesdk.sdk.downloadtrack;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.common.framework.data.DownLoadResultBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.StartDownloadBean;
import com.hihonor.gamecenter.gamesdk.core.base.common.BaseController;
import com.hihonor.gamecenter.gamesdk.sdk.ActivityHolder;
import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;
import com.hihonor.gamecenter.gamesdk.sdk.download.DownloadInfo;
import com.hihonor.gamecenter.gamesdk.sdk.download.DownloadListener;
import com.hihonor.gamecenter.gamesdk.sdk.download.DownloadManager;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gamesdk.sdk.util.PackageHelper;
import com.hihonor.gamesdk.okdownload.DownloadTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sgcgc2.s_c_hn9gc;
import sgcgc2.sgc2.shngc.s_c_136gmc;
import sgcgc2.sgc2.shngc.s_c_69gmc;

public final class DownloadController extends BaseController {
    @NotNull
    public static final DownloadController INSTANCE = new DownloadController();
    @NotNull
    private static final String TAG;

    /**
     * Holds the running task, or null before any start and after a terminal event; the field is
     * static, so all callers share it.
     */
    @Nullable
    private static DownloadTask currentTask;

    static {
        int[] iArr = {14929, 4, 33, 53, 48, 37, 52, 18, 61, 56, 52, 63, 37, 28, 48, 63, 48, 54, 52, 35};
        TAG = decrypt_string.decrypt(iArr);
    }

    private DownloadController() {
        // do nothing
    }

    /**
     * Writes the field directly with no check, so the last caller wins, whether that is the
     * listener or outside code.
     */
    public static final void setCurrentTask(@Nullable DownloadTask task) {
        currentTask = task;
    }

    /**
     * Installs the package file on the current activity and reports the status of the install call.
     */
    public final void installFromFile(@NotNull String filePath, final boolean isHonorService) {
        s_c_136gmc.b(filePath, decrypt_string.decrypt(new int[]{11156, 242, 253, 248, 241, 196, 245, 224, 252}));
        // Holder whose element field the lambda below writes, since a Java lambda cannot reassign
        // a captured local; if withActivity does not run its callback before returning, the log at
        // the end prints the holder's initial value.
        final s_c_69gmc.s_c_620hnr isInstall = new s_c_69gmc.s_c_620hnr();

        ActivityHolder.Companion.getInstance().withActivity(activity -> {
            s_c_136gmc.b(activity, decrypt_string.decrypt(new int[]{11732, 189, 160}));
            isInstall.element =
                PackageHelper.INSTANCE.install(activity, filePath, isHonorService, s -> {
                    s_c_136gmc.b(s, decrypt_string.decrypt(new int[]{26831, 189, 170, 191, 160, 189, 187, 137, 189, 160, 162}));
                    EventReporter.INSTANCE.reportHonorStatus(s);
                    return s_c_hn9gc.a;
                });
            return s_c_hn9gc.a;
        });
        SDKLog.INSTANCE.d(TAG, decrypt_string.decrypt(new int[]{17681, 49, 98, 117, 122, 49, 117, 126, 102, 127, 125, 126, 112, 117, 66, 100, 114, 114, 116, 98, 98, 49, 116, 127, 117, 49, 120, 127, 98, 101, 112, 125, 125, 65, 112, 114, 122, 112, 118, 116, 95, 126, 99, 124, 112, 125, 43, 49}) + isInstall.element);
    }

    /**
     * Compares the state with two constant strings: the first starts a new download, and the
     * second calls x() on the current task; any other state, or the second state with no recorded
     * task, does nothing.
     */
    public final void handleDownloadState(@NotNull StartDownloadBean startDownloadBean) {
        s_c_136gmc.b(startDownloadBean, decrypt_string.decrypt(new int[]{58819, 176, 183, 162, 177, 183, 135, 172, 180, 173,
            175, 172, 162, 167, 129, 166, 162, 173}));
        if (s_c_136gmc.a(startDownloadBean.getDownLoadState(),
            (Object) decrypt_string.decrypt(new int[]{49639, 131, 136, 144, 137, 139, 136, 134, 131, 184, 148, 147, 134, 149, 147}))) {
            startDownload(startDownloadBean);
        } else if (s_c_136gmc.a(startDownloadBean.getDownLoadState(),
            (Object) decrypt_string.decrypt(new int[]{14090, 110, 101, 125, 100, 102, 101, 107, 110, 85, 105, 107, 100, 105, 111, 102}))) {
            DownloadTask task = currentTask;
            if (task != null) {
                task.x();
            }
        }
    }

    /**
     * Sends no check of currentTask before starting, so a second start while a download runs is
     * allowed, and the field then follows whichever task reported last.
     */
    private final void startDownload(StartDownloadBean startDownloadBean) {
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setUrl(startDownloadBean.getUrl());
        downloadInfo.setPackageName(startDownloadBean.getPackageName());
        // Tracks the running task and forwards every download state
        DownloadListener downloadListener = new DownloadListener() {

            @Override
            public void taskStart(@NotNull DownloadTask task) {
                s_c_136gmc.b(task, decrypt_string.decrypt(new int[]{1916, 8, 29, 15, 23}));
                // The start result carries progress 0 and no path.
                ResultDispatcher.INSTANCE.sendDownloadResult(AppContextProvider.INSTANCE.getSAppContext(),
                    new DownLoadResultBean(decrypt_string.decrypt(new int[]{58275, 215, 194, 208, 200, 240, 215, 194, 209, 215}), 0, null, 6, null));
                // Recorded after the start result is sent, so the second state becomes usable from
                // this point on.
                setCurrentTask(task);
            }

            @Override
            public void success(@NotNull String path) {
                s_c_136gmc.b(path, decrypt_string.decrypt(new int[]{60512, 6, 9, 12, 5, 48, 1, 20, 8}));
                // Cleared before the result is sent, so the field is already null when the success
                // result goes out.
                setCurrentTask(null);
                // Only the success event uses this three-argument constructor, passing progress
                // 100 and the downloaded file path.
                ResultDispatcher.INSTANCE.sendDownloadResult(AppContextProvider.INSTANCE.getSAppContext(),
                    new DownLoadResultBean(decrypt_string.decrypt(new int[]{22186, 217, 223, 201, 201, 207, 217, 217}), 100, path));
            }

            @Override
            public void error() {
                setCurrentTask(null);
                ResultDispatcher.INSTANCE.sendDownloadResult(AppContextProvider.INSTANCE.getSAppContext(),
                    new DownLoadResultBean(decrypt_string.decrypt(new int[]{21847, 50, 37, 37, 56, 37}), 0, null, 6, null));
            }

            @Override
            public void progress(@NotNull DownloadTask task, int progress) {
                s_c_136gmc.b(task, decrypt_string.decrypt(new int[]{43066, 78, 91, 73, 81}));
                // Re-recorded on every progress tick, so the field points at the reporting task
                // even if it was cleared or replaced in between.
                setCurrentTask(task);
                ResultDispatcher.INSTANCE.sendDownloadResult(AppContextProvider.INSTANCE.getSAppContext(),
                    new DownLoadResultBean(decrypt_string.decrypt(new int[]{42215, 151, 149, 136, 128, 149, 130, 148, 148}), progress, null, 4, null));
            }

            @Override
            public void cancel() {
                setCurrentTask(null);
                ResultDispatcher.INSTANCE.sendDownloadResult(AppContextProvider.INSTANCE.getSAppContext(),
                    new DownLoadResultBean(decrypt_string.decrypt(new int[]{53802, 73, 75, 68, 73, 79, 70}), 0, null, 6, null));
            }
        };
        // Only the URL and package name are set on the info; all later state reaches this class
        // through the listener.
        DownloadManager downloadManager = DownloadManager.getInstance();
        downloadManager.runDownloadTask(downloadListener, downloadInfo);
    }
}
