/*
 * Checks DelayedTaskScheduler, built both through its Factory and directly, against an executor
 * the test controls. ManualExecutor runs execute() tasks at once but holds delayed tasks, with
 * their delay in seconds, until fireAll runs them. A Flag, which starts out false, is the
 * scheduling condition. The tests show that repeated scheduleTimeout or resetTimeout calls leave
 * only one delayed run, set 90 s ahead, and that cancel removes it. They also show that runNow
 * runs the task only while the condition holds and leaves the delayed run in place.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The location collector's scheduler: one pending run 90 s after the last (re)schedule, an
 * immediate run only while its condition holds.
 */
public class DelayedTaskSchedulerTest {

    /** Runs posted tasks at once and keeps delayed ones until the test fires them. */
    private static final class ManualExecutor implements ICommonExecutor {
        final List<Runnable> delayed = new ArrayList<>();
        /**
         * Kept in step with delayed, one entry per entry, so index i in each list describes the
         * same post.
         */
        final List<Long> delaysSeconds = new ArrayList<>();

        @Override public void execute(Runnable runnable) { runnable.run(); }
        /**
         * The overload without a unit treats the delay as milliseconds and sends it to the version
         * with a TimeUnit.
         */
        @Override public void executeDelayed(Runnable runnable, long delay) { executeDelayed(runnable, delay, TimeUnit.MILLISECONDS); }
        @Override public void executeDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
            delayed.add(runnable);
            delaysSeconds.add(timeUnit.toSeconds(delay));
        }
        @Override public void remove(Runnable runnable) {
            int i;
            // Removes every copy of the task, and removes from both lists together so the indexes
            // stay matched.
            while ((i = delayed.indexOf(runnable)) >= 0) {
                delayed.remove(i);
                delaysSeconds.remove(i);
            }
        }
        @Override public void removeAll() { delayed.clear(); delaysSeconds.clear(); }

        void fireAll() {
            // Loops over a copy so entries can be removed during the loop; each task is removed
            // before it runs, so a task that schedules itself again shows up as a new entry.
            for (Runnable r : new ArrayList<>(delayed)) {
                delayed.remove(r);
                r.run();
            }
        }
    }

    private static final class Flag implements SchedulingCondition {
        boolean valid;
        @Override public boolean isValid() { return valid; }
    }

    private int runs;
    private final Callback2 task = new Callback2() {
        @Override
        public void call() {
            runs++;
        }
    };

    @Test
    public void reschedulingKeepsOnePendingRunNinetySecondsAheadAndCancelDropsIt() {
        ManualExecutor executor = new ManualExecutor();
        // The factory path, with a condition that is false by default, which does not affect
        // delayed runs.
        DelayedTaskScheduler scheduler = new DelayedTaskScheduler.Factory().create(executor, task, new Flag());

        scheduler.scheduleTimeout();
        scheduler.scheduleTimeout();
        scheduler.resetTimeout();
        // Two schedules and a reset leave exactly one delayed entry, so each call replaces the run
        // that was waiting.
        assertEquals(1, executor.delayed.size());
        assertEquals(Long.valueOf(90), executor.delaysSeconds.get(0));
        executor.fireAll();
        assertEquals(1, runs);

        scheduler.scheduleTimeout();
        // After cancel, fireAll finds nothing to run and the count stays at 1.
        scheduler.cancel();
        executor.fireAll();
        assertEquals(1, runs);
    }

    @Test
    public void runNowRunsOnlyWhileTheConditionHoldsAndLeavesThePendingRun() {
        ManualExecutor executor = new ManualExecutor();
        Flag condition = new Flag();
        DelayedTaskScheduler scheduler = new DelayedTaskScheduler(executor, task, condition);
        scheduler.scheduleTimeout();

        scheduler.runNow();
        // The condition is false, so runNow does nothing.
        assertEquals(0, runs);

        condition.valid = true;
        scheduler.runNow();
        assertEquals(1, runs);
        // runNow ran the task at once through execute, and the delayed run set earlier is still
        // waiting; firing it makes 2 runs.
        assertEquals(1, executor.delayed.size());
        executor.fireAll();
        assertEquals(2, runs);
    }
}
