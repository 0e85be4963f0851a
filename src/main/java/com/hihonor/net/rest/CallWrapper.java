package com.hihonor.net.rest;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps how a call's outcome is delivered: the factory gives the thread hop a callback runs in.
 */
public interface CallWrapper {
    void deliver(@NotNull Runnable outcome);

    interface Factory {
        @NotNull
        CallWrapper create();
    }
}
