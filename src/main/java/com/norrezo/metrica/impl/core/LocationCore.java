/*
 * Wires up and drives the location and statistics side of a module. It builds one StartupTask and
 * one CacheTrimmer from a ModuleSource and shares them with a location controller and a stat
 * collector. Each chained constructor adds one dependency, so every component receives those same
 * shared instances. Config and settings updates reach the shared pieces first and the consumers
 * after. refresh, resume and pause each call the location controller before the stat collector.
 */
package com.norrezo.metrica.impl.core;

import android.location.Location;

class LocationCore {

    private final LocationController locationController;

    private final StatCollector statCollector;

    private final StartupTask startupTask;

    private final CacheTrimmer cacheTrimmer;

    public LocationCore(ModuleSource moduleSource) {
        this(
                moduleSource,
                new ServiceImplProvider(moduleSource.base.context),
                new StartupTask(
                        moduleSource.base.context,
                        moduleSource.services,
                        moduleSource.storage,
                        moduleSource.clock,
                        moduleSource.permissions,
                        moduleSource.base.config
                ),
                new CacheTrimmer(moduleSource.storage, moduleSource.clock, moduleSource.permissions)
        );
    }

    /**
     * The location snapshot is built here so it gets the same startupTask and cacheTrimmer as the
     * tracker and collector created further down the chain. Its location provider comes from the
     * ServiceImplProvider.
     */
    private LocationCore(
            ModuleSource moduleSource,
            ServiceImplProvider serviceImpl,
            StartupTask startupTask,
            CacheTrimmer cacheTrimmer
    ) { this (
            moduleSource,
            serviceImpl,
            LocationSnapshot2.create(
                    moduleSource,
                    startupTask,
                    cacheTrimmer,
                    serviceImpl.getLocationProvider()
            ),
            startupTask,
            cacheTrimmer
            );
    }

    /**
     * The tracker runs on the executor from moduleSource.services and shares the startup task and
     * cache trimmer.
     */
    private LocationCore(
            ModuleSource moduleSource,
            ServiceImplProvider serviceImpl,
            LocationSnapshot2 locationSnapshot,
            StartupTask startupTask,
            CacheTrimmer cacheTrimmer
    ) {
        this(
                moduleSource,
                serviceImpl,
                locationSnapshot,
                new LocationTracker(
                        moduleSource.base.context,
                        moduleSource.storage,
                        startupTask,
                        cacheTrimmer,
                        moduleSource.services.getExecutor()
                ),
                startupTask,
                cacheTrimmer
        );
    }

    private LocationCore(
            ModuleSource moduleSource,
            ServiceImplProvider serviceImpl,
            LocationSnapshot2 locationSnapshot,
            LocationTracker locationTracker,
            StartupTask startupTask,
            CacheTrimmer cacheTrimmer
    ) {
        // The stat provider and stat sender come from the same ServiceImplProvider that supplied
        // the location provider. The dependencies for both are bundled by
        // ModuleDependencies.create.
        this(
                moduleSource,
                new LocationController(locationSnapshot, locationTracker),
                new StatCollector(
                        ModuleDependencies.create(moduleSource, startupTask, cacheTrimmer,
                                serviceImpl.getStatProvider(), serviceImpl.getStatSender())
                ),
                startupTask,
                cacheTrimmer
        );
    }

    /**
     * This constructor takes finished components and only stores them. Every component reachable
     * from here was given the shared startupTask and cacheTrimmer.
     */
    LocationCore(
            ModuleSource moduleSource,
            LocationController locationController,
            StatCollector statCollector,
            StartupTask startupTask,
            CacheTrimmer cacheTrimmer
    ) {
        this.locationController = locationController;
        this.statCollector = statCollector;
        this.startupTask = startupTask;
        this.cacheTrimmer = cacheTrimmer;
    }

    public void flush() {
        startupTask.flush();
    }

    /**
     * The startup task takes the report config before the location controller receives it as its
     * update listener.
     */
    public void updateReportConfig(ReportConfig reportConfig) {
        startupTask.setStartupState(reportConfig);
        locationController.setUpdateListener(reportConfig);
    }

    /**
     * The startup task and cache trimmer take the new settings before the location controller and
     * stat collector are told. Those consumers therefore act after the shared state already
     * reflects the settings.
     */
    public void updateSettings(ServiceSettings serviceSettings) {
        startupTask.setStartupConfig(serviceSettings);
        cacheTrimmer.setConfig(serviceSettings);
        locationController.applyState(serviceSettings);
        statCollector.onStartupChanged(serviceSettings);
    }

    public Location getLastLocation() {
        return locationController.getLastLocation();
    }

    /**
     * The location controller is called before collectAndSend, so a stats send in the same refresh
     * comes after the location step.
     */
    public void refresh() {
        locationController.call();
        statCollector.collectAndSend();
    }

    public void resume() {
        locationController.resume();
        statCollector.onResumed();
    }

    public void pause() {
        locationController.pause();
        statCollector.onPaused();
    }
}
