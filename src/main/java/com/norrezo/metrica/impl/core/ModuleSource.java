package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.coreutils.services.SystemTimeProvider;
import com.norrezo.metrica.coreutils.services.TimeProvider;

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
        this.base = new Base(dependencies.context, reportConfig);
        this.services = dependencies;
        this.storage = new RecordStore(dependencies.context);
        this.clock = new SystemTimeProvider();
        this.permissions = dependencies.dependency;
    }

    /** The same parts as LocationCore reads them. */
    public final Base base;

    public final ServiceDependencies services;

    /** The module's records (what StatCollector and LocationTracker store, CacheTrimmer trims). */
    public final RecordStore storage;

    public final TimeProvider clock;

    public final PermissionChecker permissions;

    /** The module's context and the startup report config. */
    static class Base {

        public final android.content.Context context;

        public final ReportConfig config;

        Base(android.content.Context context, ReportConfig config) {
            this.context = context;
            this.config = config;
        }
    }
}
