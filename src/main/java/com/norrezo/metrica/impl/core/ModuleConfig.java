package com.norrezo.metrica.impl.core;

import java.util.concurrent.Executor;

/**
 * The executors its owner hands the main module: the billing collector's work runs on the worker,
 * its callbacks on the UI executor.
 */
public interface ModuleConfig {
    Executor getWorkerExecutor();

    Executor getUiExecutor();
}
