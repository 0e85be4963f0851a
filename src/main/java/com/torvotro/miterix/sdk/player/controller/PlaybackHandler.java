package com.torvotro.miterix.sdk.player.controller;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a playback step on the main thread and tells its callback when it ran.
 */
public class PlaybackHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Told after a posted step ran.
     */
    public interface Callback {
        default void onStepDone() {
        }
    }

    public void post(final Runnable step, final Callback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                step.run();
                if (callback != null)
                    callback.onStepDone();
            }
        });
    }
}
