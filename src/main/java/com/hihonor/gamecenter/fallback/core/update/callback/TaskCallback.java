package com.hihonor.gamecenter.fallback.core.update.callback;

import org.jetbrains.annotations.NotNull;

/**
 * A task reports completion, failure with a code and message, or a boolean status.
 */
public interface TaskCallback {
    void onDone();

    void onError(int code, @NotNull String message);

    void onStatus(boolean status);
}
