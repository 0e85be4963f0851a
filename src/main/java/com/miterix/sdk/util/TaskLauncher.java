/*
 * Runnable that starts a BackgroundTask. Unless the task is already cancelled, it wraps the
 * parameters in a BackgroundWorker and records it as the task's runnable so that cancel can remove
 * it. It then submits the worker to the task's executor, and submission failures are logged as
 * warnings instead of propagating.
 */
package com.miterix.sdk.util;

import com.common.decrypt_string;

import java.util.concurrent.RejectedExecutionException;

public class TaskLauncher implements Runnable {
    public final BackgroundTask task;
    public final Object[] params;

    public TaskLauncher(BackgroundTask task, Object[] params) {
        this.task = task;
        this.params = params;
    }

    @Override // java.lang.Runnable
    public void run() {
        BackgroundTask backgroundTask = this.task;
        boolean cancelled = backgroundTask.cancelled;
        if (cancelled) {
            return;
        }
        BackgroundWorker worker = new BackgroundWorker(backgroundTask, params);
        backgroundTask.runnable = worker;
        if (cancelled) {
            return;
        }
        try {
            // RejectedExecutionException arises when the executor has already been shut down, for
            // example by cancel after the check above; it is logged together with its message.
            backgroundTask.executor.execute(worker);
        } catch (RejectedExecutionException e) {
            Object[] error = {e.getMessage()};
            IAlog.warning(decrypt_string.decrypt(new int[]{31599, 46, 28, 22, 1, 12, 59, 14, 28, 4, 42, 23, 10, 12, 26, 27, 0, 29, 79, 85, 79, 10, 23, 10, 12, 26, 27, 10, 71, 70, 85, 79, 58, 1, 14, 13, 3, 10, 79, 27, 0, 79, 10, 23, 10, 12, 26, 27, 10, 79, 27, 7, 10, 79, 27, 14, 28, 4, 85, 79, 74, 28}), error);
        } catch (NullPointerException e2) {
            Object[] error2 = {e2.getMessage()};
            IAlog.warning(decrypt_string.decrypt(new int[]{48281, 216, 234, 224, 247, 250, 205, 248, 234, 242, 220, 225, 252, 250, 236, 237, 246, 235, 185, 163, 185, 252, 225, 252, 250, 236, 237, 252, 177, 176, 163, 185, 204, 247, 248, 251, 245, 252, 185, 237, 246, 185, 252, 225, 252, 250, 236, 237, 252, 185, 237, 241, 252, 185, 247, 236, 245, 245, 185, 237, 248, 234, 242, 163, 185, 188, 234}), error2);
        }
    }
}
