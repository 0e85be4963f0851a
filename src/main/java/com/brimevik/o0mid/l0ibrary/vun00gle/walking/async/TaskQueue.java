package com.brimevik.o0mid.l0ibrary.vun00gle.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Task queue runs the enqueued tasks one at a time, in order, on a single-thread executor.
 */
public class TaskQueue implements CallbackTask.TaskListener {
    private final ArrayDeque<CallbackTask> pending = new ArrayDeque<>();
    private CallbackTask running = null;
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    /**
     * One core and one maximum thread, so at most one task's background work runs at a time.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue);

    private void runNext() {
        // poll gives null on an empty queue, which leaves the queue idle until the next enqueue.
        this.running = this.pending.poll();
        if (this.running != null) {
            this.running.runOnExecutor(this.executor);
        }
    }

    @Override
    public void onTaskComplete(CallbackTask task) {
        // Cleared before starting the next task, so an empty queue is left idle.
        this.running = null;
        runNext();
    }

    /**
     * If no task is running, the task runs immediately. Otherwise the task is enqueued and runs
     * when the earlier tasks complete.
     */
    public void enqueue(CallbackTask task) {
        task.setListener(this);
        this.pending.add(task);
        // While a task is in flight, its completion callback starts the next one instead.
        if (this.running == null) {
            runNext();
        }
    }
}
