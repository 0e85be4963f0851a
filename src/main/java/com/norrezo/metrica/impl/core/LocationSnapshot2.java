/*
 * Bundles the service dependencies, service settings and a LocationManager taken from a
 * ModuleSource. The factory also passes a report config, a startup task and a cache trimmer, which
 * the constructor accepts but does not keep.
 */
package com.norrezo.metrica.impl.core;

import android.location.LocationManager;

public class LocationSnapshot2
{
	public final ServiceDependencies primary;
	public final ServiceSettings secondary;
	public final LocationManager locationManager;

    LocationSnapshot2(ServiceDependencies dependencies, ReportConfig reportConfig, ServiceSettings settings, LocationManager locationManager, StartupTask startupTask, CacheTrimmer cacheTrimmer) {
		this.primary = dependencies;
		this.secondary = settings;
		this.locationManager = locationManager;
	}

	public static LocationSnapshot2 create(ModuleSource source, StartupTask startupTask, CacheTrimmer cacheTrimmer, LocationManager locationManager) {
		return new LocationSnapshot2(source.dependencies, source.reportConfig, source.settings, locationManager, startupTask, cacheTrimmer);
	}
}
