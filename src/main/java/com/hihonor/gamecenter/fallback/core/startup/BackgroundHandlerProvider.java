/*
 * Supplies a Handler whose messages run on its own background HandlerThread, through the shared
 * INSTANCE's invoke method.
 */
package com.hihonor.gamecenter.fallback.core.startup;

import android.os.Handler;
import android.os.HandlerThread;

import com.common.decrypt_string;

import org.jetbrains.annotations.NotNull;

import sgcgc2.sgc2.s49gmc.s_c_620hnr;
import sgcgc2.sgc2.shngc.s_c_27hnr;

final class BackgroundHandlerProvider extends s_c_27hnr<Handler> implements s_c_620hnr<Handler> {
        public static final BackgroundHandlerProvider INSTANCE = new BackgroundHandlerProvider();

        BackgroundHandlerProvider() {
            super(0);
        }

        @Override
        @NotNull
         public final Handler invoke() {
            // Each invoke call creates and starts a new thread, and nothing here ever quits it.
            HandlerThread thread = new HandlerThread(decrypt_string.decrypt(new int[]{28724, 70, 81, 68, 91, 70, 64, 81, 70}));
            // The thread is started first because getLooper waits for a started thread's looper
            // and returns null for a thread that never started.
            thread.start();
            return new Handler(thread.getLooper());
        }
}
