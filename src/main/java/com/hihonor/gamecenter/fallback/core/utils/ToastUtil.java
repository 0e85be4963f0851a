package com.hihonor.gamecenter.fallback.core.utils;

import android.widget.Toast;

import com.hihonor.gamecenter.fallback.core.AppContextHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a string resource as a short toast, on the main thread.
 */
public final class ToastUtil {
    @NotNull
    public static final ToastUtil INSTANCE = new ToastUtil();

    private ToastUtil() {
    }

    public final void show(int resId) {
        AppExecutors.runOnMainThread(() -> Toast.makeText(AppContextHolder.INSTANCE.getContext(), resId, Toast.LENGTH_SHORT).show());
    }
}
