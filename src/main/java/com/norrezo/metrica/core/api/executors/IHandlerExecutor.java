package com.norrezo.metrica.core.api.executors;

import android.os.Handler;
import android.os.Looper;

/**
 * An executor backed by a Handler on a thread of its own.
 */
public interface IHandlerExecutor extends ICommonExecutor, IInterruptionSafeThread {

    Handler getHandler();

    Looper getLooper();
}
