package com.hihonor.gamecenter.gamesdk.sdk.download;

import com.hihonor.gamesdk.okdownload.DownloadTask;

import org.jetbrains.annotations.NotNull;

/**
 * Hears one download on the main thread: start, progress in percent, then one of success (with the
 * file's path), error or cancel.
 */
public interface DownloadListener {
    void taskStart(@NotNull DownloadTask task);

    void progress(@NotNull DownloadTask task, int progress);

    void success(@NotNull String path);

    void error();

    void cancel();
}
