package com.hihonor.gamecenter.fallback.core.network.callback;

import org.jetbrains.annotations.NotNull;

/**
 * The outcome of a server call: the answer, or the error code and message.
 */
public interface ResponseCallback<T> {
    void onSuccess(@NotNull T bean);

    void onFailure(int code, @NotNull String message);
}
