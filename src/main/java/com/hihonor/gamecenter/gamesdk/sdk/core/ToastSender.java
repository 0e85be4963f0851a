/*
 * Shows a short toast with the given text, built on the application context from
 * AppContextProvider rather than an activity, so no activity has to be showing.
 */
package com.hihonor.gamecenter.gamesdk.sdk.core;

import android.widget.Toast;

import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Shows plain text toasts with the application context.
 */
public final class ToastSender {
    @NotNull
    public static final ToastSender INSTANCE = new ToastSender();

    private ToastSender() {
    }

    public final void showToast(@NotNull String content) {
        Toast.makeText(AppContextProvider.INSTANCE.getSAppContext(), content, Toast.LENGTH_SHORT).show();
    }
}
