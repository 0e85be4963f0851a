/*
 * Turns a DownloadInfo into a DownloadTask that writes files/downloads/<package>.apk in the app's
 * private storage. It runs the task on the IO pool and passes each stage to the listener on the
 * main thread. The listener hears taskStart, then percents, then exactly one of success, cancel or
 * error. A missing url gives error alone.
 */
package com.hihonor.gamecenter.gamesdk.sdk.download;

import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamesdk.okdownload.DownloadTask;

import org.jetbrains.annotations.NotNull;

import java.io.File;

/**
 * Runs downloads into the app's files (one file a package) and reports them to their listener.
 */
public final class DownloadManager {
    private static final String TAG = "DownloadManager";
    private static final DownloadManager instance = new DownloadManager();

    private DownloadManager() {
    }

    @NotNull
    public static DownloadManager getInstance() {
        return instance;
    }

    public final void runDownloadTask(@NotNull DownloadListener listener, @NotNull DownloadInfo info) {
        String url = info.getUrl();
        // A null or empty url never builds a task, so no file is touched and taskStart is not
        // sent.
        if (url == null || url.isEmpty()) {
            SDKLog.INSTANCE.e(TAG, "no url for " + info.getPackageName());
            MultipleExecutor.runOnUiThread(listener::error);
            return;
        }
        File dir = new File(AppContextProvider.INSTANCE.getSAppContext().getFilesDir(), "downloads");
        // Without a package name the file is download.apk.
        File file = new File(dir, (info.getPackageName() == null ? "download" : info.getPackageName()) + ".apk");
        DownloadTask task = new DownloadTask(url, file);
        MultipleExecutor.runOnUiThread(() -> listener.taskStart(task));
        MultipleExecutor.runOnIo(() -> {
            // Each percent is posted to the main queue from the IO thread, and the outcome is
            // posted after them, so the listener sees every progress before success, cancel or
            // error.
            int state = task.execute(progress -> MultipleExecutor.runOnUiThread(() -> listener.progress(task, progress)));
            MultipleExecutor.runOnUiThread(() -> {
                if (state == DownloadTask.COMPLETED) {
                    listener.success(file.getAbsolutePath());
                } else if (state == DownloadTask.CANCELED) {
                    listener.cancel();
                } else {
                    listener.error();
                }
            });
        });
    }
}
