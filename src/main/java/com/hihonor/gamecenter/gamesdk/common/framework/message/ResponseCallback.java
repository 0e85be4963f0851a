package com.hihonor.gamecenter.gamesdk.common.framework.message;

import com.hihonor.gamecenter.gamesdk.common.framework.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the response to one dispatched message.
 */
public interface ResponseCallback {
    void onResponse(@NotNull Response response);
}
