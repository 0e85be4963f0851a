package com.hihonor.gamecenter.gamesdk.sdk.download;

import org.jetbrains.annotations.Nullable;

/**
 * What to download: the file's address and the package it belongs to (which names the file).
 */
public final class DownloadInfo {
    @Nullable
    private String url;
    @Nullable
    private String packageName;

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Nullable
    public final String getPackageName() {
        return packageName;
    }

    public final void setPackageName(@Nullable String packageName) {
        this.packageName = packageName;
    }
}
