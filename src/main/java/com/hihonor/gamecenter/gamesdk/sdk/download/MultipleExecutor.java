package com.hihonor.gamecenter.gamesdk.sdk.download;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's threads: one pool for downloads and other IO, and the main thread for UI work.
 */
public final class MultipleExecutor {
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MultipleExecutor() {
    }

    public static void runOnUiThread(@NotNull Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runOnIo(@NotNull Runnable task) {
        IO.execute(task);
    }
}
