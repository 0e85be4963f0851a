/*
 * Reports a task's outcome: bare success, or failure with a code and message.
 */
package com.hihonor.gamecenter.fallback.core.startup;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback {
    void onSuccess();
    void onFailure(int code, @NotNull String msg);
}
