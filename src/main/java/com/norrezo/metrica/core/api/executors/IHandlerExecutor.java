package com.norrezo.metrica.core.api.executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * An executor backed by a Handler on a thread of its own.
 */
public interface IHandlerExecutor extends ICommonExecutor, IInterruptionSafeThread {

    Handler getHandler();

    Looper getLooper();

    <T> Future<T> submit(Callable<T> callable);
}
