package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * The component of the app's main reporter (the key it was activated with); its storage takes the
 * main reporter's migrations.
 */
public class MainReporterComponent extends MetricaCore implements ActionCallback {

    MainReporterComponent(Context context, KeyValuePair config, ServiceStorage storageProvider,
                          TimeChecker permissionChecker, ComponentsModule componentsModule) {
        super(context, config, storageProvider, permissionChecker, componentsModule);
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
