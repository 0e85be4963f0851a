package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

/**
 * One of the service's four built-in session observers. Nothing in the files says what it watches
 * while a session runs, so its start and end change nothing.
 */
public class AsyncSessionObserver implements SessionObserver {
    private final Context context;
    private final ICommonExecutor executor;

    public AsyncSessionObserver(Context context, ICommonExecutor executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public void onSessionStart() {
    }

    @Override
    public void onSessionEnd() {
    }
}
