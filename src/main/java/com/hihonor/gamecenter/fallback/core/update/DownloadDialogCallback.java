/*
 * Reacts to the download dialog. Dismissing it starts the APK download through
 * AppUpdateDownloader.downloadApk with the two flags and the task captured at construction.
 * Cancelling either goes to the captured DownloadTask or asks the session client to start a
 * download, depending on whether the service APK URL is in use. onConfirm performs no download
 * step of its own.
 */
package com.hihonor.gamecenter.fallback.core.update;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.common.framework.data.StartDownloadBean;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamesdk.okdownload.DownloadTask;

import org.jetbrains.annotations.NotNull;

import sgcgc2.sgc2.shngc.s_c_136gmc;
import com.hihonor.gamecenter.fallback.core.dialog.listener.ActionCallback;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.DialogHandle;

public final class DownloadDialogCallback implements ActionCallback {
    final AppUpdateDownloader $downloader;
    /**
     * Named listener but typed DownloadTask; it may be null, which cancel checks.
     */
    final DownloadTask $listener;
    final boolean $showConfirmDialog;
    final boolean $useServiceApkUrl;

    DownloadDialogCallback(boolean z, DownloadTask listener, AppUpdateDownloader appUpdateDownloader, boolean z2) {
        this.$useServiceApkUrl = z;
        this.$listener = listener;
        this.$downloader = appUpdateDownloader;
        this.$showConfirmDialog = z2;
    }

    @Override
    public void onCancel() {
        SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{64621, 9, 2, 26, 3, 33, 2, 12, 9, 63, 8, 30, 24, 1, 25, 56, 29, 9, 12, 25, 8, 77, 30, 25, 12, 31, 25, 77, 30, 5, 2, 26, 61, 31, 2, 10, 31, 8, 30, 30, 41, 4, 12, 1, 2, 10, 77, 14, 12, 3, 14, 8, 1, 77}));
        // With the service APK URL, the captured task's x() is called; a null task turns cancel
        // into a log line only.
        if (this.$useServiceApkUrl) {
            DownloadTask listener = this.$listener;
            if (listener != null) {
                listener.x();
                return;
            }
            return;
        }
        // Without the service URL, the session client is asked to start a download from a
        // StartDownloadBean built from one string and otherwise null arguments.
        AppUpdateDownloader.getSession(this.$downloader).getClient().startDownload(new StartDownloadBean(decrypt_string.decrypt(new int[]{52242, 118, 125, 101, 124, 126, 125, 115, 118, 77, 113, 115, 124, 113, 119, 126}), null, null, 6, null));
    }

    @Override
    public void onDismiss() {
        // Dismiss, not confirm, is what triggers the download; the confirm-dialog flag, URL choice
        // and task are forwarded as captured.
        AppUpdateDownloader.downloadApk(this.$downloader, this.$showConfirmDialog, this.$useServiceApkUrl, this.$listener);
    }

    @Override
    public void onConfirm(@NotNull DialogHandle dialogHandle) {
        s_c_136gmc.b(dialogHandle, decrypt_string.decrypt(new int[]{19348, 240, 253, 245, 248, 251, 243}));
    }
}
