package com.norrezo.metrica.impl.core;

/**
 * The client side's shared objects, one of each per process, made on first use.
 */
public final class ServiceLocator3 {

    private static volatile ServiceLocator3 instance;

    private volatile ActivityEventDispatcher activityEventDispatcher;

    private volatile MarkerImpl marker;

    public static ServiceLocator3 getInstance() {
        if (instance == null) {
            synchronized (ServiceLocator3.class) {
                if (instance == null) {
                    instance = new ServiceLocator3();
                }
            }
        }
        return instance;
    }

    public ActivityEventDispatcher getActivityEventDispatcher() {
        if (activityEventDispatcher == null) {
            synchronized (this) {
                if (activityEventDispatcher == null) {
                    activityEventDispatcher = new ActivityEventDispatcher();
                }
            }
        }
        return activityEventDispatcher;
    }

    public Marker getMarker() {
        if (marker == null) {
            synchronized (this) {
                if (marker == null) {
                    marker = new MarkerImpl();
                }
            }
        }
        return marker;
    }
}
