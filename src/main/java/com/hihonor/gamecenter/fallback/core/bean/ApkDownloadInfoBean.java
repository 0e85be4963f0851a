package com.hihonor.gamecenter.fallback.core.bean;

import org.jetbrains.annotations.Nullable;

/**
 * The server's answer to an update check; no data means no update.
 */
public final class ApkDownloadInfoBean extends BaseRespBean {
    @Nullable
    private NewApkInfoBean data;

    public ApkDownloadInfoBean(NewApkInfoBean data) {
        this.data = data;
    }

    public final NewApkInfoBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ApkDownloadInfoBean(" + data + ")";
    }
}
