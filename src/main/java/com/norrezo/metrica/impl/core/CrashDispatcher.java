package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.IReporter;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The process's uncaught-exception handler, installed once (init) in front of the one there was:
 * while crash tracking is on, a crash goes to the activated main reporter (through the facade)
 * and to each reporter made for a key, on the crashing thread, then on to the earlier handler.
 */
public class CrashDispatcher implements Thread.UncaughtExceptionHandler {

    private static volatile boolean enabled = true;

    private final CopyOnWriteArrayList<IReporter> reporters = new CopyOnWriteArrayList<IReporter>();
    private Thread.UncaughtExceptionHandler previous;
    private boolean installed;

    static void setEnabled(boolean value) {
        enabled = value;
    }

    /** The loggers' prefix names the app; the handler is installed on the first call. */
    public synchronized void init(Context context) {
        PrefixedLogger.initPrefix(context);
        if (!installed) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
            installed = true;
        }
    }

    public void register(IReporter reporter) {
        reporters.addIfAbsent(reporter);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            if (enabled) {
                if (MetricaFacade2.isReady()) {
                    MetricaFacade2.getSharedInstance().getConfigProvider().getConfig().reportUnhandledException(error);
                }
                for (IReporter reporter : reporters) {
                    reporter.reportUnhandledException(error);
                }
            }
        } finally {
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        }
    }
}
