package com.norrezo.metrica.impl.core;

/**
 * A task whose failure is swallowed, so one failing task doesn't stop the executor's thread.
 */
public abstract class SafeRunnable implements Runnable {

    @Override
    public final void run() {
        try {
            runSafely();
        } catch (Throwable ignored) {
        }
    }

    public abstract void runSafely() throws Exception;
}
