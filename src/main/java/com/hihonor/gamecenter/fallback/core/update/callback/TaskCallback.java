package com.hihonor.gamecenter.fallback.core.update.callback;

import org.jetbrains.annotations.NotNull;

/**
 * A task reports success, failure with a code and message, or a boolean status.
 */
public interface TaskCallback {
    void onSuccess();

    void onFailure(int code, @NotNull String message);

    void onStatus(boolean status);
}
