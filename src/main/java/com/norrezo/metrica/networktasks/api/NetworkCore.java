package com.norrezo.metrica.networktasks.api;

/**
 * Starts network tasks, each on its own executor.
 */
public class NetworkCore {

    public void startTask(final NetworkTask task) {
        task.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        });
    }
}
