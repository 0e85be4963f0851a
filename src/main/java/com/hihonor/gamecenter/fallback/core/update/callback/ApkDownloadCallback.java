/*
 * Receives an APK download outcome: a success flag with optional download info, notice that an
 * update was confirmed, or an error code with a non-null message.
 */
package com.hihonor.gamecenter.fallback.core.update.callback;

import com.hihonor.gamecenter.fallback.core.bean.ApkDownloadInfoBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ApkDownloadCallback {
    void onResult(boolean success, @Nullable ApkDownloadInfoBean apkDownloadInfoBean);

    void onUpdateConfirmed();

    void onError(int code, @NotNull String message);
}
