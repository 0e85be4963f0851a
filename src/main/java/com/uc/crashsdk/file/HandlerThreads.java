/*
 * Hands out Handlers for four work queues: three lazily started HandlerThreads (one at background
 * priority, two at default priority) and the main looper. postDelayed wraps each caller runnable
 * in a TaskRunnable with code 10, records the caller runnable against that wrapper and its queue
 * id in pendingTasks, and posts the wrapper. When the wrapper runs, TaskRunnable.run calls
 * executeTask, which drops the record before running the caller's runnable. cancel and isPending
 * read the same record, so a runnable counts as pending from posting until it starts or is
 * cancelled.
 */
package com.uc.crashsdk.file;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.common.decrypt_string;

import java.util.HashMap;

public class HandlerThreads {
    /**
     * Queue ids accepted by getHandler and postDelayed; any other value makes getHandler throw.
     */
    public static final int SERIAL = 0;
    public static final int PARALLEL = 1;
    public static final int MAIN = 2;
    public static final int DELAYED = 3;

    /**
     * Thread fields are volatile because getHandler reads them without a lock; each start method
     * writes the thread and then its handler under the class lock.
     */
    private static volatile HandlerThread serialThread;
    private static volatile HandlerThread parallelThread;
    private static volatile HandlerThread delayedThread;
    private static Handler mainHandler;
    private static Handler serialHandler;
    private static Handler parallelHandler;
    private static Handler delayedHandler;
    /**
     * Maps each caller runnable to {TaskRunnable wrapper, Integer queue id}; every access
     * synchronizes on the map itself.
     */
    private static final HashMap<Object, Object[]> pendingTasks;

    static {
        pendingTasks = new HashMap<Object, Object[]>();
    }

    /**
     * Starts the needed thread on first use, so the first call for a queue may block until that
     * thread's looper exists; MAIN wraps the main looper and needs no thread.
     */
    public static Handler getHandler(int id) {
        Handler handler;
        switch (id) {
            case SERIAL:
                // The test is on the thread field, but the start method creates the thread and the
                // handler together, so the handler is set once the call returns.
                if (serialThread == null) {
                    startSerialThread();
                }
                handler = serialHandler;
                break;
            case PARALLEL:
                if (parallelThread == null) {
                    startParallelThread();
                }
                handler = parallelHandler;
                break;
            case MAIN:
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                handler = mainHandler;
                break;
            case DELAYED:
                if (delayedHandler == null) {
                    startDelayedThread();
                }
                handler = delayedHandler;
                break;
            default:
                // Unknown ids fail loudly; the message ends with the offending id, for example 7.
                throw new RuntimeException(new StringBuilder().append(decrypt_string.decrypt(new int[]{2828, 121, 98,
                        103, 98, 99, 123, 98, 44, 120, 100, 126, 105, 109, 104, 44, 120, 117, 124, 105, 54, 44}))
                        .append(id).toString());
        }
        return handler;
    }

    /**
     * A delay of 0 queues the task behind whatever that looper already holds.
     */
    public static boolean post(int id, Runnable runnable) {
        return postDelayed(id, runnable, 0);
    }

    /**
     * Returns false for a null runnable, otherwise the Handler's own postDelayed result; delay is
     * in milliseconds from now.
     */
    public static boolean postDelayed(int id, Runnable runnable, long delay) {
        if (runnable == null) {
            return false;
        }
        Handler handler = getHandler(id);
        if (handler == null) {
            return false;
        }
        // Code 10 makes TaskRunnable.run route back to executeTask, with the caller runnable as
        // args[0].
        TaskRunnable tasked = new TaskRunnable(10, new Object[]{runnable});
        // The record is stored before posting so that a zero-delay task that starts at once still
        // finds and removes it; posting the same runnable again overwrites the earlier record, and
        // the earlier wrapper stays queued and will still run.
        synchronized (pendingTasks) {
            // 保存 runnable 与实际 runnable 的映射，执行完后 runnable 对应的实际 runnable 不存在。
            pendingTasks.put(runnable, new Object[]{tasked, id});
        }
        return handler.postDelayed(tasked, delay);
    }

    /**
     * Does nothing for null or for a runnable with no record (already run or already cancelled).
     */
    public static void cancel(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        Object[] objects;
        synchronized (pendingTasks) {
            // use the mapping to find the actual runnable.
            // If null is found, it means runnable has executed or has been cancel by calling this method.
            objects = pendingTasks.get(runnable);
        }
        if (objects == null) {
            return;
        }
        Handler handler = null;
        // The id was autoboxed when stored; the handler already exists because the task was posted
        // through it.
        switch ((int) objects[1]) {
            case SERIAL:
                handler = serialHandler;
                break;
            case PARALLEL:
                handler = parallelHandler;
                break;
            case MAIN:
                handler = mainHandler;
                break;
            case DELAYED:
                handler = delayedHandler;
                break;
        }
        if (handler != null) {
            handler.removeCallbacks((Runnable) objects[0]);
        }
        // Drops the record after removeCallbacks; if the wrapper had already started, executeTask
        // has removed it and the running task is not stopped.
        synchronized (pendingTasks) {
            if (pendingTasks.get(runnable) != null) {
                pendingTasks.remove(runnable);
            }
        }
    }

    /**
     * Only code 10 is valid; other codes return at once, and the assert only fires when assertions
     * are enabled.
     */
    public static void executeTask(int id, Object[] args) {
        if (id != 10) {
            assert false;
            return;
        }
        assert args != null;

        // execute the saved task
        Runnable runnable = (Runnable) args[0];
        // The record is removed before the run, so isPending is false and cancel is a no-op while
        // the task executes.
        synchronized (pendingTasks) {
            if (pendingTasks.get(runnable) != null) {
                // the pending status must be removed from the hash map before the task runs.
                pendingTasks.remove(runnable);
            }
        }
        // Runs outside the lock so other threads are not held on pendingTasks for the task's
        // duration; exceptions propagate to the looper thread.
        runnable.run();
    }

    /**
     * True from postDelayed until the task starts or is cancelled.
     */
    public static boolean isPending(Runnable runnable) {
        if (runnable == null) {
            return false;
        }
        Object[] objects;
        synchronized (pendingTasks) {
            objects = pendingTasks.get(runnable);
        }
        return objects != null;
    }

    /**
     * Double-checked start under the class lock; getLooper blocks until the new thread has
     * prepared its looper, so the handler is never built on a null looper.
     */
    private static void startSerialThread() {
        synchronized (HandlerThreads.class) {
            if (serialThread == null) {
                serialThread = new HandlerThread(decrypt_string.decrypt(new int[]{16421, 102, 87, 68, 86, 77, 118, 97,
                        110, 103, 78, 66, 65, 109, 68, 75, 65, 73, 64, 87}), Process.THREAD_PRIORITY_BACKGROUND);
                serialThread.start();
                Looper looper = serialThread.getLooper();
                serialHandler = new Handler(looper);
            }
        }
    }

    /**
     * Same pattern as the serial thread, but at default priority.
     */
    private static void startParallelThread() {
        synchronized (HandlerThreads.class) {
            if (parallelThread == null) {
                parallelThread = new HandlerThread(decrypt_string.decrypt(new int[]{40349, 222, 239, 252, 238, 245, 206,
                        217, 214, 211, 242, 239, 240, 252, 241, 213, 252, 243, 249, 241, 248, 239}),
                        Process.THREAD_PRIORITY_DEFAULT);
                parallelThread.start();
                Looper looper = parallelThread.getLooper();
                parallelHandler = new Handler(looper);
            }
        }
    }

    /**
     * Same pattern again, at default priority, for the delayed queue.
     */
    private static void startDelayedThread() {
        synchronized (HandlerThreads.class) {
            if (delayedThread == null) {
                delayedThread = new HandlerThread(decrypt_string.decrypt(new int[]{51839, 60, 13, 30, 12, 23, 44, 59, 52,
                        62, 17, 13, 55, 30, 17, 27, 19, 26, 13}), Process.THREAD_PRIORITY_DEFAULT);
                delayedThread.start();
                Looper looper = delayedThread.getLooper();
                delayedHandler = new Handler(looper);
            }
        }
    }
}
