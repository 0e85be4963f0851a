/*
 * Runs LoaderTasks on an executor and tracks them in a map so they can be cancelled together. The
 * constructor picks the executor from ConfigStore flags: the shared pool from ExecutorProvider by
 * default, otherwise a pool private to this dispatcher. Each submit first wraps the task's
 * listener, then executes the task. The wrapper drops the task from the map when it finishes or is
 * cancelled, and it cancels all tasks if the weakly held Context has been collected by the time a
 * task runs.
 */
package com.meldabex.msdk.foundation.same.loader;

import android.content.Context;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.tools.ConfigStore;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 任务分发器
 */
public final class TaskDispatcher {

    /**
     * Either the shared pool, which other dispatchers also use, or a pool owned by this dispatcher
     * alone.
     */
    ThreadPoolExecutor executor;
    HashMap<Long, LoaderTask> tasks;
    /**
     * Held weakly so the dispatcher does not keep its Context alive; a cleared reference triggers
     * cancelAll when a task starts running.
     */
    WeakReference<Context> contextRef;

    public TaskDispatcher(Context context) {
        boolean b = ConfigStore.getInstance().getBoolean(decrypt_string.decrypt(new int[]{33561, 122, 70, 109, 70, 117, 70, 109, 70, 105}), true);
        if (b) {
            executor = ExecutorProvider.getExecutor();
        } else {
            boolean b1 = ConfigStore.getInstance().getBoolean(decrypt_string.decrypt(new int[]{57919, 92, 96, 75, 96, 79, 96, 75, 96, 83}), true);
            if (b1) {
                int fws = Runtime.getRuntime().availableProcessors();
                int cps = fws * 2 + 1;
                // Used when the shared-pool flag is off and this flag is on: a fixed size of twice
                // the processor count plus one, e.g. 9 threads on 4 processors, each ending after
                // 15 s idle.
                executor = new ThreadPoolExecutor(cps, cps,
                        15L, TimeUnit.SECONDS,
                        new LinkedBlockingDeque<>(),
                        new ThreadPoolExecutor.DiscardPolicy());
            } else {
                // Otherwise the pool has no core threads and an unlimited maximum. With an
                // unbounded queue, it adds a thread only when none exists, so queued tasks run on
                // a single thread.
                executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                        15L, TimeUnit.SECONDS,
                        new LinkedBlockingDeque<>(),
                        new ThreadPoolExecutor.DiscardPolicy());
            }
            // Applied to private pools only; the shared pool already sets this in getExecutor.
            executor.allowCoreThreadTimeOut(true);
        }
        tasks = new HashMap<>();
        contextRef = new WeakReference<>(context);
    }

    /**
     * The type sizes a private pool only when the shared-pool flag is off. 0 gives 1 core and 5
     * maximum threads; any other n gives n core and 2n+1 maximum, e.g. 3 gives 3 and 7. With the
     * unbounded queue, threads beyond the core count are not started.
     */
    public TaskDispatcher(Context context, int type) {
        boolean b = ConfigStore.getInstance().getBoolean(decrypt_string.decrypt(new int[]{64590, 45, 17, 58, 17, 34, 17, 58, 17, 62}), true);
        if (b) {
            executor = ExecutorProvider.getExecutor();
        } else {
            if (type == 0) {
                executor = new ThreadPoolExecutor(
                        1,
                        5,
                        15L, TimeUnit.SECONDS,
                        new LinkedBlockingDeque<>(),
                        new ThreadPoolExecutor.DiscardPolicy());
            } else {
                executor = new ThreadPoolExecutor(
                        type,
                        type * 2 + 1,
                        15L, TimeUnit.SECONDS,
                        new LinkedBlockingDeque<>(),
                        new ThreadPoolExecutor.DiscardPolicy());
            }
            executor.allowCoreThreadTimeOut(true);
        }
        tasks = new HashMap<>();
        contextRef = new WeakReference<>(context);
    }

    // Wraps the caller's listener so the task map is kept up to date
    private void attachListener(final LoaderTask task, final LoaderTask.TaskListener listener) {
        // Registration holds the dispatcher's monitor, which cancelAll also takes.
        synchronized (this) {
            tasks.put(LoaderTask.id, task);
            // Replaces any listener already set on the task; the caller's listener is called after
            // the map has been updated.
            task.listener = new LoaderTask.TaskListener() {
                @Override
                public final void onStateChanged(LoaderTask.TaskState state) {
                    if (state == LoaderTask.TaskState.FINISHED || state == LoaderTask.TaskState.CANCELLED) {
                        tasks.remove(LoaderTask.id);
                    } else if (state == LoaderTask.TaskState.RUNNING) {
                        // A running task whose Context has been collected cancels every tracked
                        // task, itself included.
                        if (contextRef.get() == null) {
                            cancelAll();
                        }
                    }
                    if (listener != null) {
                        listener.onStateChanged(state);
                    }
                }
            };
        }
    }

    public final void cancelAll() {
        synchronized (this) {
            try {
                // Calls cancel on each task, then empties the map. Any exception, including one
                // thrown by a cancel, is swallowed; it stops the loop and skips the clear.
                for (Map.Entry<Long, LoaderTask> longTaskEntry : tasks.entrySet()) {
                    longTaskEntry.getValue().cancel();
                }
                tasks.clear();
            } catch (Exception e) {
            }
        }
    }

    public final void submit(LoaderTask task) {
        // The listener must be attached before execute, so that state changes from a task that
        // starts at once are already tracked.
        attachListener(task, null);
        executor.execute(task);
    }

    public final void submitWithListener(final LoaderTask task, LoaderTask.TaskListener listener) {
        // Same as submit, but the caller's listener is notified after the dispatcher's own
        // bookkeeping.
        attachListener(task, listener);
        executor.execute(task);
    }
}
