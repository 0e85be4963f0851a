/*
 * Runnable run on the task's executor. It computes the result off the main thread and, unless the
 * task was cancelled in the meantime, stores an ArgRunnable for it in pendingTask and posts that
 * to the main handler.
 */
package com.miterix.sdk.util;

public class BackgroundWorker implements Runnable {
    public final BackgroundTask task;
    public final Object[] params;

    public BackgroundWorker(BackgroundTask task, Object[] params) {
        this.task = task;
        this.params = params;
    }

    @Override // java.lang.Runnable
    public void run() {
        Object result = this.task.doInBackground(this.params);
        BackgroundTask backgroundTask = this.task;
        if (backgroundTask.cancelled) {
            return;
        }
        backgroundTask.pendingTask = new ArgRunnable(backgroundTask, result);
        this.task.getMainHandler().post(this.task.pendingTask);
    }
}
