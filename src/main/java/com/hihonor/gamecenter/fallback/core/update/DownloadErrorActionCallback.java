/*
 * Maps the three outcomes of a Honor ID install onto the downloader. A cancel cancels the whole
 * update, and not-installed reports ErrorCode.Not_installed_honorId to the optional error
 * callback. When finished, it ends the session's install state. Its behaviour matches
 * HonorIdInstallCallback and differs only in the text it logs, so a change to one likely belongs
 * in both.
 */
package com.hihonor.gamecenter.fallback.core.update;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.common.framework.ErrorCode;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import com.hihonor.gamecenter.fallback.core.update.callback.ErrorCallback;

public final class DownloadErrorActionCallback implements HonorIdInstallListener {
    final ErrorCallback $errorCallback;
    final AppUpdateDownloader this$0;

    DownloadErrorActionCallback(AppUpdateDownloader appUpdateDownloader, ErrorCallback errorCallback) {
        this.this$0 = appUpdateDownloader;
        this.$errorCallback = errorCallback;
    }

    @Override
    public void onCancel() {
        SDKLog.INSTANCE.d(AppUpdateDownloader.getTag(this.this$0), decrypt_string.decrypt(new int[]{55369, 45, 38, 62, 39, 37, 38, 40, 45, 105, 47, 32, 39, 32, 58, 33, 105, 32, 39, 58, 61, 40, 37, 37, 105, 33, 38, 39, 38, 59, 105, 32, 45, 105, 47, 32, 39, 32, 58, 33}));
        // A cancel stops the update directly; the error callback is not told about it.
        this.this$0.cancelUpdate();
    }

    @Override
    public void onNotInstalled() {
        SDKLog.INSTANCE.d(AppUpdateDownloader.getTag(this.this$0), decrypt_string.decrypt(new int[]{886, 18, 25, 1, 24, 26, 25, 23, 18, 86, 16, 31, 24, 31, 5, 30, 86, 24, 25, 2, 86, 30, 25, 24, 25, 4, 86, 31, 18, 86, 23, 6, 29}));
        ErrorCallback errorCallback = this.$errorCallback;
        // With no error callback, the not-installed case is only logged.
        if (errorCallback != null) {
            ErrorCode errorCode = ErrorCode.Not_installed_honorId;
            errorCallback.onError(errorCode.getCode(), errorCode.getMessage());
        }
    }

    @Override
    public void onFinished() {
        SDKLog.INSTANCE.d(AppUpdateDownloader.getTag(this.this$0), decrypt_string.decrypt(new int[]{33269, 145, 154, 130, 155, 153, 154, 148, 145, 213, 147, 156, 155, 156, 134, 157, 213, 156, 155, 134, 129, 148, 153, 153, 213, 157, 154, 155, 154, 135, 213, 156, 145, 213, 147, 148, 156, 153}));
        // Only the finished path calls end(); this class never calls begin() on the install state.
        AppUpdateDownloader.getSession(this.this$0).getInstallState().end();
    }
}
