package com.miterix.sdk.util;

/**
 * Hands a background task's result to its onPostExecute, on the main thread.
 */
public class ArgRunnable implements Runnable {
    public final BackgroundTask task;
    public final Object result;

    public ArgRunnable(BackgroundTask task, Object result) {
        this.task = task;
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (!task.cancelled) {
            task.onPostExecute(result);
        }
    }
}
