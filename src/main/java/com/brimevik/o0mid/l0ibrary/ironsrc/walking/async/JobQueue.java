/*
 * Runs AsyncJobs strictly one at a time, in the order they were enqueued. Each job gets this queue
 * as its listener. When a job finishes, the next one is polled and started on a single-thread
 * executor. current is null only while no job is running.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class JobQueue implements AsyncJob.JobListener {
    private final ArrayDeque<AsyncJob> queue = new ArrayDeque<>();
    private AsyncJob current = null;
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, this.workQueue);

    private void runNext() {
        this.current = this.queue.poll();
        if (this.current != null) {
            this.current.execute(this.executor);
        }
    }

    @Override
    public void onJobFinished(AsyncJob job) {
        this.current = null;
        runNext();
    }

    public void enqueue(AsyncJob job) {
        job.setListener(this);
        this.queue.add(job);
        // Starting only when idle stops a second job from running before the current one reports
        // completion.
        if (this.current == null) {
            runNext();
        }
    }
}
