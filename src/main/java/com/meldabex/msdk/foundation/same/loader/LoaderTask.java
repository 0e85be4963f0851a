/*
 * Wraps a task's work in run() with a state field that tells a listener each change. Because the
 * state is volatile, cancel can come from another thread while the task runs.
 */
package com.meldabex.msdk.foundation.same.loader;

/**
 * A background task that tells its listener each state it reaches: RUNNING, then FINISHED, or
 * CANCELLED when cancelled first.
 */
public abstract class LoaderTask implements Runnable {
    /**
     * Static, so one value is shared by every task.
     */
    public static Long id;
    public TaskListener listener;
    private volatile TaskState state = TaskState.READY;

    /** The task's work. */
    protected abstract void runTask();

    @Override
    public final void run() {
        // A task cancelled before it starts skips its work and sends no further state.
        if (state == TaskState.CANCELLED) {
            return;
        }
        setState(TaskState.RUNNING);
        try {
            runTask();
        } finally {
            // If cancel ran during runTask, CANCELLED stays the final state instead of being
            // overwritten by FINISHED; an exception from runTask still propagates after this
            // block.
            if (state != TaskState.CANCELLED) {
                setState(TaskState.FINISHED);
            }
        }
    }

    public void cancel() {
        setState(TaskState.CANCELLED);
    }

    public TaskState getState() {
        return state;
    }

    private void setState(TaskState state) {
        this.state = state;
        // Reads the field once, so a listener changed meanwhile cannot become null between the
        // check and the call.
        TaskListener l = listener;
        if (l != null) {
            l.onStateChanged(state);
        }
    }

    public interface TaskListener {
        void onStateChanged(TaskState state);
    }

    public enum TaskState {
        CANCELLED, FINISHED, READY, RUNNING;
    }
}
