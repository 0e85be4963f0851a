package com.norrezo.metrica.impl.core;

import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import com.norrezo.metrica.InternalConfig;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;

/**
 * What the public API does on the caller's thread before it queues a call: a context makes the
 * loggers name the app; the activation also starts the module reporter (ModuleFacade, queued on
 * the API's executor ahead of the activation, since its reporter comes from the facade), the module
 * sessions' activity tracking over it (SessionLifecycleTracker) and, unless its config turns crash
 * reporting off, the crash handler.
 */
public class ReporterComponents {

    private final ServiceFactory dispatcher;
    private CrashDispatcher crashDispatcher;
    private SessionLifecycleTracker appState;
    private ICommonExecutor executor;

    public ReporterComponents(ServiceFactory dispatcher) {
        this.dispatcher = dispatcher;
    }

    void attach(CrashDispatcher crashDispatcher, SessionLifecycleTracker appState, ICommonExecutor executor) {
        this.crashDispatcher = crashDispatcher;
        this.appState = appState;
        this.executor = executor;
    }

    public void onActivated(final Context context, InternalConfig config) {
        PrefixedLogger.initPrefix(context);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ModuleFacade.init(context);
            }
        });
        if (appState != null) {
            appState.attach(context);
        }
        if (crashDispatcher != null && !Boolean.FALSE.equals(config.crashReporting)) {
            crashDispatcher.init(context);
        }
    }

    public LifecycleRegistry.LifecycleRegistration registerApplication(Application application) {
        return ServiceLocator3.getInstance().getLifecycleRegistry().initialize(application);
    }

    public void onReporterActivated(Context context) {
        PrefixedLogger.initPrefix(context);
    }

    public void onDataSendingChanged(Context context) {
        PrefixedLogger.initPrefix(context);
    }

    public void onCrashReportingChanged(Context context) {
        PrefixedLogger.initPrefix(context);
    }

    /** Nothing in the files says what a web view is bound with (see the README). */
    public void onWebViewAttached(WebView webView, ReporterImpl reporter) {
    }
}
