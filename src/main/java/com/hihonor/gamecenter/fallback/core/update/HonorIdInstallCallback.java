/*
 * Receives the outcome of the InstallHonorIdActivity that HonorIdInstallLambda starts. A cancel
 * cancels the whole update, and not-installed reports ErrorCode.Not_installed_honorId to the
 * optional error callback. When finished, it ends the session install state that the lambda began.
 */
package com.hihonor.gamecenter.fallback.core.update;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.common.framework.ErrorCode;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import com.hihonor.gamecenter.fallback.core.update.callback.ErrorCallback;

public final class HonorIdInstallCallback implements HonorIdInstallListener {
    final ErrorCallback $errorCallback;
    final AppUpdateDownloader this$0;

    HonorIdInstallCallback(AppUpdateDownloader appUpdateDownloader, ErrorCallback errorCallback) {
        this.this$0 = appUpdateDownloader;
        this.$errorCallback = errorCallback;
    }

    @Override
    public void onCancel() {
        SDKLog.INSTANCE.d(AppUpdateDownloader.getTag(this.this$0), decrypt_string.decrypt(new int[]{51482, 115, 116, 105, 110, 123, 118, 118, 58, 114, 117, 116, 117, 104, 58, 115, 126, 58, 124, 115, 116, 115, 105, 114}));
        // A cancel goes straight to the downloader, which cancels the update; the error callback
        // is not informed.
        this.this$0.cancelUpdate();
    }

    @Override
    public void onNotInstalled() {
        SDKLog.INSTANCE.d(AppUpdateDownloader.getTag(this.this$0), decrypt_string.decrypt(new int[]{21055, 81, 80, 75, 31, 87, 80, 81, 80, 77, 31, 86, 91, 31, 94, 79, 84}));
        ErrorCallback errorCallback = this.$errorCallback;
        if (errorCallback != null) {
            // Code and message both come from the enum constant; with no callback this case is
            // only logged.
            ErrorCode errorCode = ErrorCode.Not_installed_honorId;
            errorCallback.onError(errorCode.getCode(), errorCode.getMessage());
        }
    }

    @Override
    public void onFinished() {
        SDKLog.INSTANCE.d(AppUpdateDownloader.getTag(this.this$0), decrypt_string.decrypt(new int[]{3979, 226, 229, 248, 255, 234, 231, 231, 171, 227, 228, 229, 228, 249, 171, 226, 239, 171, 237, 234, 226, 231}));
        // Pairs with the begin() call in HonorIdInstallLambda; the cancel and not-installed paths
        // never call end().
        AppUpdateDownloader.getSession(this.this$0).getInstallState().end();
    }
}
