package com.hihonor.adsdk.base.bean;

/**
 * A location fix, as the address event sends it.
 */
public class Geo {
    private double latitude;
    private double longitude;
    private float accuracy;
    private long time;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public long getTime() {
        return time;
    }
}
