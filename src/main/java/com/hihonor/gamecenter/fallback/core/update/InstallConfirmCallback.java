/*
 * Handles the install confirmation dialog. The positive button dismisses the dialog, tells the
 * session's update tracker the install was confirmed, and installs the downloaded APK through the
 * downloader. The negative button and a cancel both report the same message to the optional error
 * callback. The code is 511 for a forced update and 506 otherwise. The dialog is dismissed only on
 * the positive path.
 */
package com.hihonor.gamecenter.fallback.core.update;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.bean.ApkDownloadInfoBean;

import org.jetbrains.annotations.NotNull;

import sgcgc2.sgc2.shngc.s_c_136gmc;
import com.hihonor.gamecenter.fallback.core.update.callback.ErrorCallback;
import com.hihonor.gamecenter.fallback.core.dialog.callback.ActionCallback;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.DialogHandle;

public final class InstallConfirmCallback implements ActionCallback {
    final ApkDownloadInfoBean $apkDownloadInfo;
    final ErrorCallback $errorCallback;
    final boolean $isForceUpdate;
    final AppUpdateDownloader this$0;

    InstallConfirmCallback(AppUpdateDownloader appUpdateDownloader, ApkDownloadInfoBean apkDownloadInfoBean, boolean z, ErrorCallback errorCallback) {
        this.this$0 = appUpdateDownloader;
        this.$apkDownloadInfo = apkDownloadInfoBean;
        this.$isForceUpdate = z;
        this.$errorCallback = errorCallback;
    }

    @Override
    public void onPositiveClick(@NotNull DialogHandle dialogHandle) {
        s_c_136gmc.b(dialogHandle, decrypt_string.decrypt(new int[]{20062, 58, 55, 63, 50, 49, 57}));
        // Dismissed first, so tracking and installation happen with the dialog already gone.
        dialogHandle.dismiss();
        // The tracker hears of the confirmation before installation starts, so it records the
        // choice even if the install then fails.
        AppUpdateDownloader.getSession(this$0).getUpdateTracker().onInstallConfirmed();
        // The same error callback is handed on, so install failures reach the caller through the
        // same channel as a refusal.
        AppUpdateDownloader.installDownloadedApk(this$0, $apkDownloadInfo, $isForceUpdate, $errorCallback);
    }

    @Override
    public void onNegativeClick() {
        String message = decrypt_string.decrypt(new int[]{38920, 64, 71, 70, 71, 90, 40, 65, 76, 40, 110, 97, 100, 109, 108, 40, 124, 96, 109, 40, 97, 102, 123, 124, 105, 100, 100, 105, 124, 97, 103, 102});
        // 511 for a forced update and 506 for an optional one let the receiver tell the two
        // refusals apart.
        if ($isForceUpdate) {
            ErrorCallback errorCallback = $errorCallback;
            if (errorCallback != null) {
                // With no callback, the refusal is silent and the update is left as it is.
                errorCallback.onError(511, message);
                return;
            }
            return;
        }
        ErrorCallback errorCallback2 = $errorCallback;
        if (errorCallback2 != null) {
            errorCallback2.onError(506, message);
        }
    }

    @Override
    public void onCancel() {
        // A cancel (back or outside) is treated exactly like the negative button: same message and codes.
        String message = decrypt_string.decrypt(new int[]{41183, 151, 144, 145, 144, 141, 255, 150, 155, 255, 185, 182, 179, 186, 187, 255, 171, 183, 186, 255, 182, 177, 172, 171, 190, 179, 179, 190, 171, 182, 176, 177});
        // Same branching as onNegativeClick; a change to the codes or the message should be made
        // in both.
        if ($isForceUpdate) {
            ErrorCallback errorCallback = $errorCallback;
            if (errorCallback != null) {
                errorCallback.onError(511, message);
                return;
            }
            return;
        }
        ErrorCallback errorCallback2 = $errorCallback;
        if (errorCallback2 != null) {
            errorCallback2.onError(506, message);
        }
    }
}
