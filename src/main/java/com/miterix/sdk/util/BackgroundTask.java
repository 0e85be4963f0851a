/*
 * Runs a subclass's doInBackground on a private single-thread executor and delivers the result to
 * the main looper. TaskLauncher wraps the parameters in a BackgroundWorker and submits it. The
 * worker then stores an ArgRunnable built from the result in pendingTask and posts it through
 * getMainHandler. cancel stops both sides: it sets the shared cancelled flag, calls shutdownNow on
 * the executor and removes any callbacks still queued on the handler.
 */
package com.miterix.sdk.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public abstract class BackgroundTask<Params, Progress, Result> {
    public Handler mainHandler = null;
    public final Object handlerLock = new Object();
    public boolean cancelled = false;
    /**
     * Worker threads are daemons, so a task that is still running does not keep the JVM from
     * exiting.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override // java.util.concurrent.ThreadFactory
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }
    });
    public Runnable pendingTask;
    public Runnable runnable;

    public abstract Result doInBackground(Params... paramsArr);

    public abstract void onPostExecute(Result result);

    /**
     * Creates the main-looper Handler lazily on first use; cancel sets it back to null, so a later
     * call builds a new one.
     */
    public Handler getMainHandler() {
        if (this.mainHandler == null) {
            synchronized (this.handlerLock) {
                this.mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        return this.mainHandler;
    }

    /**
     * Returns true as soon as shutdown has been requested, for example by cancel, even while the
     * worker may still be running.
     */
    public boolean isFinished() {
        return this.executor.isTerminated() || this.executor.isShutdown();
    }

    /**
     * The flag is set before shutdownNow so that a worker returning afterwards sees it and does
     * not post its result; both queued callbacks are removed before the handler reference is
     * dropped.
     */
    public void cancel() {
        this.cancelled = true;
        this.executor.shutdownNow();
        if (this.mainHandler != null) {
            if (this.runnable != null) {
                this.mainHandler.removeCallbacks(this.runnable);
            }
            if (this.pendingTask != null) {
                this.mainHandler.removeCallbacks(this.pendingTask);
            }
            this.mainHandler = null;
        }
    }
}
