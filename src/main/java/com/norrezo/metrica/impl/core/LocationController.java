/*
 * Drives four collectors: Wi-Fi, GPS and cell LocationReport holders plus a PairKey holder, all
 * built from the ServiceSettings in config.secondary. A DelayedTaskScheduler receives this object
 * as its Callback2 and is registered as a listener on the tracker's location source. The
 * scheduler's callbacks therefore reach call(), which refreshes every collector. The enabled flag
 * gates refreshes, activation and resume. applyState swaps in new settings and refreshes at once,
 * while pause stops the scheduler regardless of enabled.
 */
package com.norrezo.metrica.impl.core;

import android.location.Location;

import java.util.Arrays;
import java.util.List;

public class LocationController implements Callback2 {
    private LocationSnapshot2 config;

    /**
     * Fixed order of Wi-Fi, GPS, cell, then the PairKey holder. Arrays.asList gives a fixed-size
     * list, so collectors cannot be added later.
     */
    private final List<ValueHolder2<?>> controllers;

    private final ValueHolder2<LocationReport> gpsController;

    private LocationTracker locationSource;

    private final DelayedTaskScheduler locationCollector;

    private final ValueHolder2<LocationReport> wifiController;

    private final ValueHolder2<LocationReport> cellController;

    private final ValueHolder2<PairKey> sensorController;

    /**
     * Stays false when config.secondary is null, so nothing refreshes until applyState enables it.
     */
    private boolean enabled;

    public LocationController(LocationSnapshot2 config, LocationTracker locationSource) {
        this(config, locationSource, ServiceLocator.getInstance().getDataStorage());
    }

    /**
     * Default wiring: Wi-Fi and GPS modules read the shared DataStorage, and the timed request
     * factory also gets the tracker.
     */
    private LocationController(LocationSnapshot2 config2, LocationTracker locationSource2, DataStorage preferenceProvider) {
        this(config2, locationSource2, new WifiModule(config2, preferenceProvider), new GpsModule(config2, preferenceProvider), new CellModule(config2), new TimedRequestFactory(config2, preferenceProvider, locationSource2), new DelayedTaskScheduler.Factory());
    }

    LocationController(
            LocationSnapshot2 config2,
            LocationTracker locationSource2,
            CollectorFactory prefProviderWifi,
            CollectorFactory prefProviderGps,
            CellModule cellSource,
            TimedRequestFactory timedRequestFactory,
            DelayedTaskScheduler.Factory locationCollectorFactory) {
        LocationReport wifiConfig;
        LocationReport gpsConfig;
        PairKey timeLimitsConfig;
        LocationReport cellConfig;
        this.config = config2;
        ServiceSettings locationCollectionConfig = config2.secondary;
        // With null settings every collector is created with a null config and enabled keeps its
        // default false.
        if (locationCollectionConfig != null) {
            this.enabled = locationCollectionConfig.enabled;
            wifiConfig = locationCollectionConfig.thirdRule;
            gpsConfig = locationCollectionConfig.secondRule;
            cellConfig = locationCollectionConfig.fourthRule;
            timeLimitsConfig = locationCollectionConfig.extra;
        } else {
            wifiConfig = null;
            gpsConfig = null;
            cellConfig = null;
            timeLimitsConfig = null;
        }
        this.locationSource = locationSource2;
        ValueHolder2<LocationReport> wifiCollector = prefProviderWifi.createCollector(this.locationSource, wifiConfig);
        ValueHolder2<LocationReport> gpsCollector = prefProviderGps.createCollector(this.locationSource, gpsConfig);
        ValueHolder2<LocationReport> cellCollector = cellSource.createCollector(this.locationSource, cellConfig);
        ValueHolder2<PairKey> sensorCollector = timedRequestFactory.createRequest(timeLimitsConfig);
        this.controllers = Arrays.asList(wifiCollector, gpsCollector, cellCollector, sensorCollector);
        this.wifiController = wifiCollector;
        this.gpsController = gpsCollector;
        this.cellController = cellCollector;
        this.sensorController = sensorCollector;
        // Requires config.primary to be non-null for its handlerExecutor. The scheduler is added
        // as a listener on the same location source it was built with.
        this.locationCollector = locationCollectorFactory.create(this.config.primary.handlerExecutor, this, this.locationSource.getLocationSource());
        this.locationSource.getLocationSource().addListener(this.locationCollector);
    }

    @Override
    public void call() {
        if (this.enabled) {
            for (ValueHolder2<?> it : this.controllers) {
                it.refresh();
            }
        }
    }

    public void setUpdateListener(ReportConfig config) {
        this.locationSource.handleUpdate(config);
    }

    public void applyState(ServiceSettings state) {
        // A null state disables collection, passes null to the tracker and clears every
        // collector's value. The call() that follows then does nothing.
        this.enabled = state != null && state.enabled;
        this.locationSource.setConfig(state);
        ((ValueHolder2) this.gpsController).setValue(state == null ? null : state.secondRule);
        ((ValueHolder2) this.wifiController).setValue(state == null ? null : state.thirdRule);
        ((ValueHolder2) this.cellController).setValue(state == null ? null : state.fourthRule);
        ((ValueHolder2) this.sensorController).setValue(state != null ? state.extra : null);
        call();
    }

    public Location getLastLocation() {
        // Returns null while disabled, even if the tracker holds a location.
        return this.enabled ? this.locationSource.getLocation() : null;
    }

    public void handleFirstActivation() {
        if (this.enabled) {
            // Resets the scheduler's timeout, then has each collector publish its value if valid,
            // only while enabled.
            this.locationCollector.resetTimeout();
            for (ValueHolder2<?> collector : this.controllers) {
                collector.publishIfValid();
            }
        }
    }

    /**
     * Runs regardless of enabled: cancels the scheduler and notifies every collector.
     */
    public void pause() {
        this.locationCollector.cancel();
        for (ValueHolder2<?> collector : this.controllers) {
            collector.notifyUpdate();
        }
    }

    /**
     * Restarts what pause stopped, while enabled: the scheduler's pending refresh and a refresh of
     * every collector now.
     */
    public void resume() {
        if (this.enabled) {
            this.locationCollector.scheduleTimeout();
            call();
        }
    }
}
