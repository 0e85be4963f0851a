package com.hihonor.gamecenter.fallback.core.session;

import com.hihonor.gamecenter.gamesdk.common.framework.data.DownLoadResultBean;

import org.jetbrains.annotations.NotNull;

/**
 * Hears the states of a download the session asked for.
 */
public interface DownloadResultListener {
    void onDownloadResult(@NotNull DownLoadResultBean result);
}
