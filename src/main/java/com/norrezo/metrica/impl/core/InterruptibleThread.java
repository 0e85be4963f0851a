/*
 * A HandlerThread with a running flag that starts true; stopRunning clears the flag and interrupts
 * the thread, and nothing sets the flag back.
 */
package com.norrezo.metrica.impl.core;

import android.os.HandlerThread;

import com.norrezo.metrica.core.api.executors.IInterruptionSafeThread;

public class InterruptibleThread extends HandlerThread implements IInterruptionSafeThread {

    private volatile boolean running = true;

    public InterruptibleThread(final String name) {
        super(name);
    }

    @Override
    public boolean isRunning() {
        synchronized (this) {
            return running;
        }
    }

    @Override
    public void stopRunning() {
        // Clearing the flag and interrupting share the lock that isRunning takes, so any caller
        // that sees false sees it only after the interrupt was issued.
        synchronized (this) {
            running = false;
            interrupt();
        }
    }
}
