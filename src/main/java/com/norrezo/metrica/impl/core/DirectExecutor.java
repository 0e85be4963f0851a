package com.norrezo.metrica.impl.core;

import java.util.concurrent.Executor;

/**
 * Runs a task on the calling thread.
 */
public class DirectExecutor implements Executor {

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
