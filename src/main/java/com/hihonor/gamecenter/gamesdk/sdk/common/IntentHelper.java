package com.hihonor.gamecenter.gamesdk.sdk.common;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Makes an intent explicit for the package that must answer it.
 */
public final class IntentHelper {
    @NotNull
    public static final IntentHelper INSTANCE = new IntentHelper();

    private IntentHelper() {
    }

    public final void prepareIntent(@NotNull Intent intent, @NotNull String packageName) {
        intent.setPackage(packageName);
    }
}
