package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * The component of the app's main reporter (the key it was activated with); its storage takes the
 * main reporter's migrations.
 */
public class MainReporterComponent extends MetricaCore {

    MainReporterComponent(Context context, KeyValuePair config, ServiceStorage storageProvider,
                          TimeChecker permissionChecker, ComponentsModule componentsModule) {
        super(context, config, storageProvider, permissionChecker, componentsModule);
    }
}
