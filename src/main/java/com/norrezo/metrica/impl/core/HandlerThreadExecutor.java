/*
 * Runs tasks on one InterruptibleThread's looper by posting them to a Handler bound to that
 * looper. The String constructor creates and starts the thread before the Handler is made, because
 * the looper is taken from the running thread. Immediate, delayed and Callable tasks all share one
 * Handler queue, so they run one at a time in queue order on that thread, and the remove and stop
 * calls act on that same queue and thread.
 */
package com.norrezo.metrica.impl.core;

import android.os.Handler;
import android.os.Looper;

import com.norrezo.metrica.core.api.executors.IHandlerExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class HandlerThreadExecutor implements IHandlerExecutor {
    private final Handler handler;
    private final Looper looper;
    private final InterruptibleThread thread;

    HandlerThreadExecutor(InterruptibleThread thread) {
        this(thread, thread.getLooper(), new Handler(thread.getLooper()));
    }

    public HandlerThreadExecutor(InterruptibleThread thread, Looper looper, Handler handler) {
        this.thread = thread;
        this.looper = looper;
        this.handler = handler;
    }

    public HandlerThreadExecutor(String threadId) {
        this(createThread(threadId));
    }

    private static InterruptibleThread createThread(String threadId) {
        InterruptibleThread thread = new InterruptibleThreadFactory(threadId).newThread();
        // Started here so the looper exists before the Handler is built from it.
        thread.start();
        return thread;
    }

    @Override
    public void execute(Runnable runnable) {
        this.handler.post(runnable);
    }

    @Override
    public void executeDelayed(Runnable runnable, long delay) {
        // The delay is already in milliseconds, so this conversion returns it unchanged.
        this.handler.postDelayed(runnable, TimeUnit.MILLISECONDS.toMillis(delay));
    }

    @Override
    public void executeDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        this.handler.postDelayed(runnable, timeUnit.toMillis(delay));
    }

    @Override
    public Handler getHandler() {
        return this.handler;
    }

    @Override
    public Looper getLooper() {
        return this.looper;
    }

    @Override
    public boolean isRunning() {
        return this.thread.isRunning();
    }

    @Override
    public void remove(Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }

    @Override
    public void removeAll() {
        // A null token makes the Handler drop every pending callback and message it holds.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void stopRunning() {
        this.thread.stopRunning();
    }

    @Override
    public <T> Future<T> submit(Callable<T> callable) {
        // Wrapping in FutureTask lets the caller wait on or cancel the result while the callable
        // runs on the handler thread; a future whose task is cleared by removeAll never completes.
        FutureTask<T> futureTask = new FutureTask<>(callable);
        this.handler.post(futureTask);
        return futureTask;
    }
}
