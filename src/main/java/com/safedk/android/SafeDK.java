package com.safedk.android;

import android.os.Looper;

import java.util.UUID;

/**
 * Process-wide state of the instrumentation: the user id sent with config downloads, and the
 * check that a blocking network call runs on the main thread.
 */
public class SafeDK {
    private static final SafeDK instance = new SafeDK();
    private final String userId = UUID.randomUUID().toString();

    public static SafeDK getInstance() {
        return instance;
    }

    /**
     * The id of this process's user, made once per process.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * True when called on the main thread, where a connect blocks the UI.
     */
    public boolean s() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
