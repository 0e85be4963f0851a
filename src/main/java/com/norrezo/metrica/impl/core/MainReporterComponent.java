package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The component of the app's main reporter (the key it was activated with); its storage takes the
 * main reporter's migrations.
 */
public class MainReporterComponent extends MetricaCore implements ActionCallback, DataSource {

    /** The billing collector (MainModuleFactory.createReporter); null when built over another module. */
    private BillingManager billing;

    /**
     * The component the service makes for the main reporter (SessionFactory asks for it by
     * ComponentId): ModuleComponentImpl's parts over a MainModuleFactory, whose billing collector
     * connects with the startup config (billing work on the component's thread, its client on the
     * main thread) and takes each later config.
     */
    public static MainReporterComponent create(Context context, ReportConfig startupState, KeyValuePair key,
                                               Context2.ModuleLoader settings, ReportState2.BooleanChecker checker,
                                               BaseFactory stateHolder) {
        final HandlerThreadExecutor executor = new HandlerThreadExecutor(key.toString());
        final Handler main = new Handler(Looper.getMainLooper());
        MainModuleFactory module = new MainModuleFactory(context, key, settings, stateHolder, startupState, checker,
                executor, ReportState2.DEFAULT_MAX_ITEMS_COUNT, new ModuleConfig() {
                    @Override
                    public Executor getWorkerExecutor() {
                        return executor::execute;
                    }

                    @Override
                    public Executor getUiExecutor() {
                        return main::post;
                    }
                }, new ComponentRegistry(context, executor));
        MainReporterComponent component = new MainReporterComponent(context, key, ModuleComponentImpl.SERVICE_STORAGE,
                new TimeChecker(), module);
        component.billing = module.createReporter(component);
        component.billing.connect(startupState, null);
        return component;
    }

    MainReporterComponent(Context context, KeyValuePair config, ServiceStorage storageProvider,
                          TimeChecker permissionChecker, ComponentsModule componentsModule) {
        super(context, config, storageProvider, permissionChecker, componentsModule);
    }

    @Override
    public void applySettings(ReportConfig reportConfig) {
        super.applySettings(reportConfig);
        if (billing != null) {
            billing.dispatchEvent(reportConfig);
        }
    }

    /** A report of the main reporter, as ModuleComponentImpl.handle: its settings, then its event. */
    @Override
    public void handle(Event event, Context2 context) {
        if (context.moduleLoader != null) {
            applyRequestConfig(context.moduleLoader);
        }
        handleEvent(event);
    }

    /** ReportDispatcher2's follow-up after an accepted referrer: the component's stored events go out. */
    @Override
    public void run() {
        flushSession();
    }

    /**
     * ReportDispatcher2's listener for an accepted install referrer of this component. No file gives
     * the component a referrer event or store, so it only lets the flush (run) go on.
     */
    class DispatchListener implements AppInfoRegistry.Listener {
        @Override
        public void onAppInfo(AppInfo appInfo) {
        }
    }
}
