package com.ads.media;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

/**
 * A task on a controller, held weakly so a pending task does not keep it alive; type tells the
 * kinds of task apart. start() runs it on the shared pool.
 */
public abstract class ControllerTask<T> implements Runnable {
    public final WeakReference<T> controllerRef;
    public final byte type;

    public ControllerTask(T controller, byte type) {
        this.controllerRef = new WeakReference<>(controller);
        this.type = type;
    }

    public void start() {
        ((ExecutorService) ThreadPools.cpuPool.getValue()).submit(this);
    }
}
