/*
 * Built with the download callback, the APK info bean and the owning downloader, all fixed at
 * construction. Because the callback is held in a final field, it is still notified even if an
 * earlier outcome already cleared the downloader's reference.
 */
package com.hihonor.gamecenter.fallback.core.update;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.bean.ApkDownloadInfoBean;

import org.jetbrains.annotations.NotNull;

import sgcgc2.sgc2.shngc.s_c_136gmc;
import com.hihonor.gamecenter.fallback.core.update.callback.ApkDownloadCallback;
import com.hihonor.gamecenter.fallback.core.update.callback.ErrorCallback;

/**
 * Passes the outcome of an APK install to the optional download callback: a cancel leaves the update
 * pending (result true), a failure or error is an error. It then clears the downloader's stored
 * callback on every path.
 */
public final class ApkInfoErrorCallback implements ErrorCallback {
    final ApkDownloadCallback apkDownloadCallback;
    final ApkDownloadInfoBean apkDownloadInfo;
    final AppUpdateDownloader this$0;

    ApkInfoErrorCallback(ApkDownloadCallback apkDownloadCallback, ApkDownloadInfoBean apkDownloadInfoBean, AppUpdateDownloader appUpdateDownloader) {
        this.apkDownloadCallback = apkDownloadCallback;
        this.apkDownloadInfo = apkDownloadInfoBean;
        this.this$0 = appUpdateDownloader;
    }

    @Override
    public void onCancel(int i, @NotNull String str) {
        s_c_136gmc.b(str, decrypt_string.decrypt(new int[]{38727, 42, 34, 52, 52, 38, 32, 34}));
        ApkDownloadCallback apkDownloadCallback = this.apkDownloadCallback;
        if (apkDownloadCallback != null) {
            // Passing true with the bean, instead of calling onError, makes a cancelled install
            // reach the caller as an ordinary result.
            apkDownloadCallback.onResult(true, apkDownloadInfo);
        }
        // Cleared only after the callback has been notified, so the caller hears the outcome
        // before the downloader drops it.
        AppUpdateDownloader.setApkDownloadCallback(this$0, (ApkDownloadCallback) null);
    }

    @Override
    public void onError(int i, @NotNull String str) {
        s_c_136gmc.b(str, decrypt_string.decrypt(new int[]{7943, 106, 98, 116, 116, 102, 96, 98}));
        ApkDownloadCallback apkDownloadCallback = this.apkDownloadCallback;
        if (apkDownloadCallback != null) {
            // The code and message are forwarded unchanged.
            apkDownloadCallback.onError(i, str);
        }
        AppUpdateDownloader.setApkDownloadCallback(this$0, (ApkDownloadCallback) null);
    }

    @Override
    public void onFail(int i, @NotNull String str) {
        // A failure takes exactly the onError path, including clearing the downloader's callback.
        onError(i, str);
    }
}
