package com.hihonor.gamecenter.gamesdk.sdk.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What the SDK knows of itself and of the companion side: the info read from the remote service,
 * and the last message the companion sent ("label:detail").
 */
public final class SdkInfo {
    public static final String VERSION = "1.0.0";
    @NotNull
    public static final SdkInfo INSTANCE = new SdkInfo();
    /** Read as Companion by the binding code: the same object. */
    @NotNull
    public static final SdkInfo Companion = INSTANCE;
    @Nullable
    private volatile String info;
    @NotNull
    private volatile String label = "";
    @NotNull
    private volatile String detail = "";

    private SdkInfo() {
    }

    @NotNull
    public final String getVersion() {
        return VERSION;
    }

    @Nullable
    public final String getInfo() {
        return info;
    }

    public final void setInfo(@Nullable String info) {
        this.info = info;
    }

    /** Splits the message at its first ':' into label and detail; without one, all is label. */
    public final void updateMessage(@Nullable String message) {
        String text = message == null ? "" : message;
        int split = text.indexOf(':');
        label = split < 0 ? text : text.substring(0, split);
        detail = split < 0 ? "" : text.substring(split + 1);
    }

    @NotNull
    public final String getLabel() {
        return label;
    }

    @NotNull
    public final String getDetail() {
        return detail;
    }
}
