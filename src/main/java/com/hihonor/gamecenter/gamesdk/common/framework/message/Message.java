package com.hihonor.gamecenter.gamesdk.common.framework.message;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

/**
 * One IPC message: the method it asks for and the bundle that carries its bean.
 */
public final class Message {
    @NotNull
    private final String method;
    @NotNull
    private final Bundle bundle;

    public Message(@NotNull String method, @NotNull Bundle bundle) {
        this.method = method;
        this.bundle = bundle;
    }

    @NotNull
    public String getMethod() {
        return method;
    }

    @NotNull
    public Bundle getBundle() {
        return bundle;
    }

    /** The method and the bundle's keys, for logs. */
    @NotNull
    public String describe() {
        return method + bundle.keySet();
    }

    @Override
    public String toString() {
        return describe();
    }
}
