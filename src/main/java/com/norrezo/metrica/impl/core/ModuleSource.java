package com.norrezo.metrica.impl.core;

/**
 * What the location and stat module is built from: the service dependencies (context, handler
 * executor, permission checker), the startup report config and the module's settings block, which
 * may be null until a startup config names one.
 */
class ModuleSource {

    public final ServiceDependencies dependencies;

    public final ReportConfig reportConfig;

    public final ServiceSettings settings;

    ModuleSource(ServiceDependencies dependencies, ReportConfig reportConfig, ServiceSettings settings) {
        this.dependencies = dependencies;
        this.reportConfig = reportConfig;
        this.settings = settings;
    }
}
