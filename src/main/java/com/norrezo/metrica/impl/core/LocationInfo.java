package com.norrezo.metrica.impl.core;

/**
 * The location of a report's dimensions (ReportProtoConverter); the files show no member, so
 * latitude and longitude are ours.
 */
public class LocationInfo {

    public final double latitude;
    public final double longitude;

    public LocationInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
