package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.executors.IInterruptionSafeThread;

/**
 * A named thread whose loop runs while isRunning is true; stopRunning ends it.
 */
public class StoppableThread extends Thread implements IInterruptionSafeThread {

    private volatile boolean running = true;

    public StoppableThread(String name) {
        super(name);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public synchronized void stopRunning() {
        running = false;
        interrupt();
    }
}
