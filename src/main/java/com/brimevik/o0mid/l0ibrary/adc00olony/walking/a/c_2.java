/*
 * Runs b_2 tasks strictly one after another. b(task) sets this object as the task's listener and
 * queues the task, starting it only when nothing is running. Each completion callback clears the
 * running slot and starts the next queued task.
 */
package com.brimevik.o0mid.l0ibrary.adc00olony.walking.a;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class c_2 implements b_2.a_2 {
    private final ArrayDeque<b_2> c = new ArrayDeque();
    private b_2 d = null;
    private final BlockingQueue<Runnable> a = new LinkedBlockingQueue();
    /**
     * One core thread and one maximum thread, so a started task gets a single worker; idle threads
     * may be dropped after one second.
     */
    private final ThreadPoolExecutor b = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, this.a);

    private void a() {
        // poll returns null on an empty queue, which leaves d null so that the next b(task) starts
        // at once.
        b_2 next = (b_2) this.c.poll();
        this.d = next;
        if (next != null) {
            next.a(this.b);
        }
    }

    @Override
    public void a(b_2 task) {
        this.d = null;
        a();
    }

    public void b(b_2 task) {
        task.a(this);
        this.c.add(task);
        if (this.d == null) {
            a();
        }
    }
}
