package com.hihonor.gamecenter.fallback.core.update.callback;

import org.jetbrains.annotations.NotNull;

/**
 * Failures, errors and cancels each come with a code and a non-null message.
 */
public interface ErrorCallback {
    void onFail(int code, @NotNull String message);

    void onError(int code, @NotNull String message);

    void onCancel(int code, @NotNull String message);
}
