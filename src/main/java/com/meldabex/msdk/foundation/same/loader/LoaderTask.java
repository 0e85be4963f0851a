package com.meldabex.msdk.foundation.same.loader;

public abstract class LoaderTask implements Runnable {
    public static java.lang.Long id;
    public Object listener;

    public void cancel() {
    }

    public interface TaskListener {
        void onStateChanged(com.meldabex.msdk.foundation.same.loader.LoaderTask.TaskState a0);
    }

    public enum TaskState {
        CANCELLED, FINISHED, READY, RUNNING;
    }
}
