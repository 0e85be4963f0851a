/*
 * Two-outcome callback: onSuccess carries no data, while onError receives a non-null ApiException.
 */
package com.hihonor.gamecenter.gamesdk.common.framework;

import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;

import org.jetbrains.annotations.NotNull;

public interface CallbackListener {
    void onSuccess();

    void onError(@NotNull ApiException apiException);
}
