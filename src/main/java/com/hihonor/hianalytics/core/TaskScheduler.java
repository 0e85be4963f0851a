package com.hihonor.hianalytics.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** The SDK's one worker thread: tasks run in the order given, now or after a delay. */
public final class TaskScheduler {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "hianalytics-task");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<Runnable, ScheduledFuture<?>> SCHEDULED = new ConcurrentHashMap<>();

    private TaskScheduler() {
    }

    public static void submit(Runnable task) {
        EXECUTOR.execute(new SafeRunnable(task));
    }

    public static void schedule(Runnable task, long delayMillis) {
        SCHEDULED.put(task, EXECUTOR.schedule(() -> {
            SCHEDULED.remove(task);
            new SafeRunnable(task).run();
        }, delayMillis, TimeUnit.MILLISECONDS));
    }

    public static void cancel(Runnable task) {
        ScheduledFuture<?> future = SCHEDULED.remove(task);
        if (future != null) {
            future.cancel(false);
        }
    }
}
