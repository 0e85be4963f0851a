package com.norrezo.metrica.core.api.executors;

/**
 * A worker that runs until stopRunning is called.
 */
public interface IInterruptionSafeThread {

    boolean isRunning();

    void stopRunning();
}
