/*
 * Reports an action's outcome: plain success, or an error code with an optional message.
 */
package com.hihonor.gamecenter.fallback.core.login;

import org.jetbrains.annotations.Nullable;

public interface ActionCallback {
    void onError(int code, @Nullable String message);

    void onSuccess();
}
