package com.hihonor.gamecenter.fallback.core.update.callback;

import org.jetbrains.annotations.NotNull;

/**
 * Failures and warnings each come with a code and a non-null message.
 */
public interface ErrorCallback {
    void onFailure(int code, @NotNull String message);

    void onWarning(int code, @NotNull String message);
}
