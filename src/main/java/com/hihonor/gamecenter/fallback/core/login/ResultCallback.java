/*
 * Reports success with a typed result, or an error code with a non-null message.
 */
package com.hihonor.gamecenter.fallback.core.login;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback<T> {
    void onError(int code, @NotNull String message);

    void onSuccess(T result);
}
