package com.hihonor.gamecenter.fallback.core.network.base;

import org.jetbrains.annotations.NotNull;

/**
 * The outcome of a login or config call: the answer, or the error code and message.
 */
public interface ResponseCallback<T> {
    void onError(int code, @NotNull String errorMessage);

    void onSuccess(@NotNull T response);
}
