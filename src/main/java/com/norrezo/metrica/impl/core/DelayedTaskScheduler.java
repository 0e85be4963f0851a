/*
 * Runs a callback on the given executor, either after a 90-second delay or at once when a
 * condition holds. scheduleTimeout and resetTimeout both withdraw any pending delayed run before
 * queuing a fresh one, so each call restarts the countdown. runNow queues a check that calls the
 * callback only if the condition reports itself valid. cancel withdraws both the delayed run and
 * any queued check.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import java.util.concurrent.TimeUnit;

public class DelayedTaskScheduler {

    private final ICommonExecutor executor;
    private final Callback2 periodicTask;
    private final Condition condition;

    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            periodicTask.call();
        }
    };
    private final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            // The condition passed to the constructor must be a SchedulingCondition, because
            // Condition declares nothing and the cast throws otherwise.
            if (((SchedulingCondition) condition).isValid()) {
                timeoutRunnable.run();
            }
        }
    };

    public DelayedTaskScheduler(ICommonExecutor executor, Callback2 periodicTask,
                         Condition condition) {
        this.executor = executor;
        this.periodicTask = periodicTask;
        this.condition = condition;
    }

    public void scheduleTimeout() {
        // The removal comes first so that repeated calls restart the 90-second wait instead of
        // queuing more delayed runs.
        executor.remove(timeoutRunnable);
        executor.executeDelayed(timeoutRunnable, 90, TimeUnit.SECONDS);
    }

    public void runNow() {
        executor.execute(checkRunnable);
    }

    public void resetTimeout() {
        executor.remove(timeoutRunnable);
        executor.executeDelayed(timeoutRunnable, 90, TimeUnit.SECONDS);
    }

    /**
     * Both runnables are withdrawn, so neither a pending timeout nor a queued check calls the
     * callback afterwards.
     */
    public void cancel() {
        executor.remove(timeoutRunnable);
        executor.remove(checkRunnable);
    }

    public static class Factory {
        public DelayedTaskScheduler create(ICommonExecutor
                                                     executor, Callback2 periodicTask, Condition condition) {
            return new DelayedTaskScheduler(executor, periodicTask, condition);
        }
    }

    public interface Condition {
    }
}
