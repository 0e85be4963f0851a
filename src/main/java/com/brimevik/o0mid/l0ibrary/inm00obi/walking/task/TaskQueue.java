/*
 * Runs tasks one after another. enqueue adds a task and starts it if nothing is running, and each
 * task's completion callback starts the next one in the deque. This hand-off, together with the
 * single-thread executor, keeps at most one queued task running at a time.
 */
package com.brimevik.o0mid.l0ibrary.inm00obi.walking.task;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskQueue implements BaseTask.TaskListener {
    private final ArrayDeque<BaseTask> pendingTasks = new ArrayDeque<BaseTask>();

    private BaseTask currentTask = null;

    private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();

    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);

    private void runNext() {
        BaseTask next = pendingTasks.poll();
        // Becomes null when the deque is empty, which marks the queue as idle for the next
        // enqueue.
        currentTask = next;

        if (next != null) {
            next.execute(executor);
        }
    }

    @Override
    public void onTaskComplete(BaseTask task) {
        currentTask = null;

        runNext();
    }

    public void enqueue(BaseTask task) {
        // Set before execution so completion comes back here. An AsyncTask can run only once, so
        // enqueueing the same instance twice fails when the second copy is reached.
        task.setListener(this);

        pendingTasks.add(task);

        if (currentTask == null) {
            runNext();
        }
    }
}
