/*
 * The three public entry points share one shape. Each calls sessionCounter.check(null), hands the
 * error to the ReporterWrapper extension on the calling thread, then queues a task that finds the
 * plugin extension through getPluginInstance and repeats the call there. The details-plus-message
 * reportError differs: it only asks isReportable and, when refused, logs a warning and queues
 * nothing. The shared MetricaFacade2 instance must exist when a queued task runs, or the null
 * checks throw inside the executor.
 */
package com.norrezo.metrica.impl.core;

import android.util.Log;

import com.common.decrypt_string;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;
import com.norrezo.metrica.plugins.PluginErrorDetails;
import com.norrezo.metrica.PluginHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports each error right away through the reporter from ReporterWrapper. It then queues the same
 * details for the plugin extension on the executor.
 */
public final class UnhandledErrorReporter {

    private final ICommonExecutor executor;

    private final ServiceFactory serviceFactory;

    private final SessionCounter sessionCounter;

    private final ReporterWrapper errorAdapter;

    private final PluginHandler pluginHandler;

    public UnhandledErrorReporter(ICommonExecutor iCommonExecutor) {
        this(iCommonExecutor, new ServiceFactory());
    }

    private UnhandledErrorReporter(ICommonExecutor iCommonExecutor, ServiceFactory serviceFactory) {
        // Creates one ServiceFactory and shares it with the SessionCounter and PluginHandler it
        // builds.
        this(iCommonExecutor, serviceFactory, new SessionCounter(serviceFactory), new ReporterWrapper(), new PluginHandler(serviceFactory, new AdLoadState()));
    }

    /**
     * Takes every collaborator directly; both shorter constructors delegate here.
     */
    public UnhandledErrorReporter(ICommonExecutor iCommonExecutor, ServiceFactory serviceFactory, SessionCounter sessionCounter, ReporterWrapper errorAdapter, PluginHandler pluginHandler) {
        this.executor = iCommonExecutor;
        this.serviceFactory = serviceFactory;
        this.sessionCounter = sessionCounter;
        this.errorAdapter = errorAdapter;
        this.pluginHandler = pluginHandler;
    }

    public final void reportUnhandledException(final PluginErrorDetails pluginErrorDetails) {
        // check(null) runs before any reporting, on the caller's thread.
        this.sessionCounter.check(null);
        this.errorAdapter.getExtension().reportUnhandledException(pluginErrorDetails);
        PluginHandler handler = this.pluginHandler;
        // checkNotNull throws NullPointerException for null details only after the direct report
        // has gone out; handler.getClass() just null-checks pluginHandler.
        Intrinsics.checkNotNull(pluginErrorDetails);
        handler.getClass();
        // The task captures this reporter, so the plugin extension is looked up when the task
        // runs, not when it is queued.
        final UnhandledErrorReporter reporter = this;
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                getPluginInstance(reporter).getPluginExtension().reportUnhandledException(pluginErrorDetails);
            }
        });
    }

    public final void reportError(final PluginErrorDetails pluginErrorDetails, final String str) {
        this.sessionCounter.check(null);
        // Only this overload gates on isReportable; a refused error reaches neither extension.
        if (!this.errorAdapter.getExtension().isReportable(pluginErrorDetails, str)) {
            Log.w(
                decrypt_string.decrypt(new int[]{ 51793, 16, 33, 33, 28, 52, 37, 35, 56, 50, 48 }),
                decrypt_string.decrypt(new int[]{ 4716, 41, 30, 30, 3, 30, 76, 31, 24, 13, 15, 7, 24, 30, 13, 15, 9, 76, 1, 25, 31, 24, 76, 14, 9, 76, 2, 3, 2, 76, 9, 1, 28, 24, 21 })
            );
            return;
        }
        PluginHandler handler = this.pluginHandler;
        Intrinsics.checkNotNull(pluginErrorDetails);
        handler.getClass();
        final UnhandledErrorReporter reporter = this;
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                getPluginInstance(reporter).getPluginExtension().reportError(pluginErrorDetails, str);
            }
        });
    }

    public final void reportError(final String str, final String str2, final PluginErrorDetails pluginErrorDetails) {
        this.sessionCounter.check(null);
        this.errorAdapter.getExtension().reportError(str, str2, pluginErrorDetails);
        PluginHandler handler = this.pluginHandler;
        // Only str is null-checked here; str2 and the details reach both extensions as given.
        Intrinsics.checkNotNull(str);
        handler.getClass();
        final UnhandledErrorReporter reporter = this;
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                getPluginInstance(reporter).getPluginExtension().reportError(str, str2, pluginErrorDetails);
            }
        });
    }

    public static final ActivityListener getPluginInstance(UnhandledErrorReporter reporter) {
        // getClass() only null-checks the factory without using it.
        reporter.serviceFactory.getClass();
        // Each call reads the shared facade afresh, so a queued task sees whatever instance is
        // current when it runs.
        MetricaFacade2 facade = MetricaFacade2.getSharedInstance();
        Intrinsics.checkNotNull(facade);
        Intrinsics.checkNotNullExpressionValue(facade, decrypt_string.decrypt(new int[]{ 21466, 170, 168, 181, 172, 179, 190, 191, 168, 244, 170, 191, 191, 177, 147, 180, 179, 174, 179, 187, 182, 179, 160, 191, 190, 147, 183, 170, 182, 242, 243, 251, 251 }));
        ConfigStoragePair pair = facade.getConfigProvider();
        Intrinsics.checkNotNull(pair);
        Intrinsics.checkNotNullExpressionValue(pair, decrypt_string.decrypt(new int[]{ 1345, 49, 51, 46, 55, 40, 37, 36, 51, 111, 49, 36, 36, 42, 8, 47, 40, 53, 40, 32, 45, 40, 59, 36, 37, 75111, 51, 53, 36, 51, 0, 49, 40, 2, 46, 47, 50, 52, 44, 36, 51, 17, 51, 46, 55, 40, 37, 36, 51, 96, 96 }));
        // This ActivityListener's getPluginExtension is what receives each queued call.
        ActivityListener config = pair.getConfig();
        Intrinsics.checkNotNullExpressionValue(config, decrypt_string.decrypt(new int[]{ 41943, 167, 165, 184, 161, 190, 179, 178, 165, 249, 167, 178, 178, 188, 158, 185, 190, 163, 190, 182, 187, 190, 173, 178, 179, 99313, 178, 165, 135, 165, 184, 161, 190, 179, 178, 165, 246, 246, 249, 186, 182, 190, 185, 133, 178, 167, 184, 165, 163, 178, 165 }));
        return config;
    }
}
