package com.norrezo.metrica.core.api.executors;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on one background thread, now or after a delay.
 */
public interface ICommonExecutor {

    void execute(Runnable runnable);

    void executeDelayed(Runnable runnable, long delay);

    void executeDelayed(Runnable runnable, long delay, TimeUnit timeUnit);

    void remove(Runnable runnable);

    void removeAll();
}
