/*
 * Runs CallbackTasks one at a time in the order they were enqueued, using a single-thread executor
 * and its own listener callback to start each next task. currentTask is non-null while a task
 * runs. onTaskFinished clears it and polls the next task, and enqueue only starts work when
 * nothing is running.
 */
package com.brimevik.o0mid.l0ibrary.fyb00er.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskQueue implements CallbackTask.TaskListener {
    private final ArrayDeque<CallbackTask> pendingTasks = new ArrayDeque<>();
    private CallbackTask currentTask = null;
    private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1,1,1, TimeUnit.SECONDS, taskQueue);

    /**
     * poll returns null on an empty deque, which leaves the queue idle until the next enqueue.
     */
    private void runNext() {
        currentTask = pendingTasks.poll();
        if (currentTask != null) {
            currentTask.runOn(executor);
        }
    }

    @Override
    public void onTaskFinished(CallbackTask task) {
        currentTask = null;
        runNext();
    }

    /**
     * There is no locking here: these same fields are also changed from onTaskFinished on the main
     * thread.
     */
    public void enqueue(CallbackTask task) {
        task.setListener(this);
        pendingTasks.add(task);
        if (currentTask == null) {
            runNext();
        }
    }
}
