package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

/**
 * The service's component of one reporter: the core built from its parts, with the startup's report
 * config, the reporter's settings, the checker of its switch and the factory of its send. Its work
 * runs on its own thread.
 */
public class ModuleComponentImpl extends MetricaCore implements DataSource {

    /** The service's report numbers and their lock, shared by its components. */
    static final ServiceStorage SERVICE_STORAGE = new ServiceStorage();

    public ModuleComponentImpl(Context context, ReportConfig startupState, KeyValuePair key,
                               Context2.ModuleLoader settings, ReportState2.BooleanChecker checker,
                               BaseFactory stateHolder) {
        this(context, startupState, key, settings, checker, stateHolder, new HandlerThreadExecutor(key.toString()));
    }

    private ModuleComponentImpl(Context context, ReportConfig startupState, KeyValuePair key,
                                Context2.ModuleLoader settings, ReportState2.BooleanChecker checker,
                                BaseFactory stateHolder, ICommonExecutor executor) {
        super(context, key, SERVICE_STORAGE, new TimeChecker(),
                new ComponentsModule(context, key, settings, stateHolder, startupState, checker, executor,
                        ReportState2.DEFAULT_MAX_ITEMS_COUNT, new ComponentRegistry(context, executor)));
    }

    /** A report for this component: the reporter's settings it carries apply, then its event. */
    @Override
    public void handle(Event event, Context2 context) {
        if (context.moduleLoader != null) {
            applyRequestConfig(context.moduleLoader);
        }
        handleEvent(event);
    }
}
