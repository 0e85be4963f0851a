package com.norrezo.metrica.impl.core;

/**
 * The condition DelayedTaskScheduler checks before it runs its task at once: the task runs now only
 * while the condition is valid.
 */
public interface SchedulingCondition extends DelayedTaskScheduler.Condition {
    boolean isValid();
}
