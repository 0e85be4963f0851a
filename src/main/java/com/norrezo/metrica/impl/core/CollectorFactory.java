package com.norrezo.metrica.impl.core;

/**
 * Makes one location source's collector, held with its config (LocationController's Wi-Fi, GPS and
 * cell modules): the collector hands its fixes to the tracker.
 */
interface CollectorFactory {
    ValueHolder2<LocationReport> createCollector(LocationTracker tracker, LocationReport config);
}
