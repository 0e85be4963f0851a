package com.hihonor.iap.sdk.ipc.bean;

import org.jetbrains.annotations.NotNull;

/**
 * The payment service to bind: its package and the action it answers.
 */
public final class RemoteServiceBean {
    @NotNull
    private final String packageName;
    @NotNull
    private final String action;

    public RemoteServiceBean(@NotNull String packageName, @NotNull String action) {
        this.packageName = packageName;
        this.action = action;
    }

    @NotNull
    public String getPackageName() {
        return packageName;
    }

    @NotNull
    public String getAction() {
        return action;
    }
}
