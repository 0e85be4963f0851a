package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.ReporterFactoryProvider;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;

/**
 * The collaborators of the public API (ReporterImpl): the executor its calls are queued on, the
 * check that the library is activated, the caller-thread stage, the crash dispatcher, the maker
 * of reporters for other keys, and the holder of the values set before activation.
 */
public abstract class DependencyContainer {

    private final ServiceFactory dispatcher;
    private final ICommonExecutor executor;
    private final ReporterComponents appConfig;
    private final CrashDispatcher crashDispatcher;
    private final ReporterFactoryProvider eventRecorder;
    private final ReporterFactory reporterProvider;
    private final StartupRequestBuilder startupRequestBuilder;
    private final SessionLifecycleTracker appState;
    private final ValidatingDecorator<Object> activationCheck;

    DependencyContainer(ServiceFactory dispatcher, ICommonExecutor executor, ReporterComponents appConfig,
                        CrashDispatcher crashDispatcher, ReporterFactoryProvider eventRecorder,
                        ReporterFactory reporterProvider, StartupRequestBuilder startupRequestBuilder,
                        SessionLifecycleTracker appState) {
        this.dispatcher = dispatcher;
        this.executor = executor;
        this.appConfig = appConfig;
        this.crashDispatcher = crashDispatcher;
        this.eventRecorder = eventRecorder;
        this.reporterProvider = reporterProvider;
        this.startupRequestBuilder = startupRequestBuilder;
        this.appState = appState;
        final ActivationValidator validator = new ActivationValidator(dispatcher);
        this.activationCheck = new ValidatingDecorator<Object>(new Transformer3<Object>() {
            @Override
            public ValidationResult transform(Object obj) {
                return validator.validate(obj);
            }
        });
        appConfig.attach(crashDispatcher, appState, executor);
    }

    ServiceFactory getDispatcher() {
        return dispatcher;
    }

    ICommonExecutor getExecutor() {
        return executor;
    }

    /** Throws ValidationException (transform) while the library is not activated. */
    Transformer3<Object> getStorage() {
        return activationCheck;
    }

    ReporterComponents getAppConfig() {
        return appConfig;
    }

    CrashDispatcher getLogger() {
        return crashDispatcher;
    }

    ReporterFactoryProvider getEventRecorder() {
        return eventRecorder;
    }

    /** The first activation's config is built from the values set before it. */
    StartupRequestBuilder getClock() {
        return startupRequestBuilder;
    }

    ReporterFactory getPreferences() {
        return reporterProvider;
    }
}
