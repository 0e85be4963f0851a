package com.hihonor.gamecenter.gamesdk.common.framework;

import org.jetbrains.annotations.NotNull;

/**
 * Told when a ResultCallback has its outcome, before the outcome is handled.
 */
public interface ResultListener {
    void onFinished(@NotNull ResultCallback<?> callback);
}
