/*
 * Posts runnables to the Android main thread through one shared Handler bound to the main looper.
 * The Handler is created lazily on the first post or postDelayed call.
 */
package com.ads.media;

import android.os.Handler;
import android.os.Looper;

import com.common.decrypt_string;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MainThreadPoster {

    @JvmStatic
    public static final void post(Runnable action) {
        Intrinsics.checkNotNullParameter(action,
                decrypt_string.decrypt(new int[]{39515, 41, 46, 53, 53, 58, 57, 55, 62}));
        ((Handler) mainHandler.getValue()).post(action);
    }

    @JvmStatic
    public static final void postDelayed(Runnable action, long delayMillis) {
        Intrinsics.checkNotNullParameter(action,
                decrypt_string.decrypt(new int[]{59815, 213, 210, 201, 201, 198, 197, 203, 194}));
        ((Handler) mainHandler.getValue()).postDelayed(action, delayMillis);
    }

    // Handler bound to the main looper, created on first use
    public static final Lazy mainHandler = LazyKt.lazy(new Function0() {
        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            // Looper.getMainLooper works from any thread, so the first post may come from a
            // background thread. Kotlin's default lazy is synchronized, so only one Handler is
            // created.
            return new Handler(Looper.getMainLooper());
        }
    });
}
