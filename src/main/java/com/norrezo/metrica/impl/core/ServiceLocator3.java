/*
 * Holds one of each of the client side's shared objects per process and builds each on the first
 * call of its getter. The instance, the activity event dispatcher and the marker use
 * double-checked locking over volatile fields, while the other getters are synchronized on the
 * locator. The session lifecycle tracker is built over the registry from getLifecycleRegistry, so
 * both always share one registry whichever getter is called first.
 */
package com.norrezo.metrica.impl.core;

/**
 * The client side's shared objects, one of each per process, made on first use.
 */
public final class ServiceLocator3 {

    /**
     * Volatile is what lets the unlocked first null check see a fully built locator made by
     * another thread.
     */
    private static volatile ServiceLocator3 instance;

    private volatile ActivityEventDispatcher activityEventDispatcher;

    private volatile MarkerImpl marker;

    private volatile TaskExecutor executors;

    private volatile StartupRequestBuilder startupRequestBuilder;

    private volatile LifecycleRegistry lifecycleRegistry;

    private volatile SessionLifecycleTracker sessionLifecycleTracker;

    public static ServiceLocator3 getInstance() {
        if (instance == null) {
            synchronized (ServiceLocator3.class) {
                // The check is repeated under the class lock, so two threads racing on the first
                // call still make only one locator.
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

    /**
     * Synchronized on this, the same monitor the double-checked getters lock, so every lazy build
     * here is serialized per locator.
     */
    public synchronized TaskExecutor getExecutors() {
        if (executors == null) {
            executors = new TaskExecutor();
        }
        return executors;
    }

    /**
     * The values set before activation: kept here until the first activation builds its config
     * from them (StartupRequestBuilder.buildConfig).
     */
    public synchronized StartupRequestBuilder getStartupRequestBuilder() {
        if (startupRequestBuilder == null) {
            startupRequestBuilder = new StartupRequestBuilder();
        }
        return startupRequestBuilder;
    }

    /** MetricaFacade2's name for the same holder of the values set before activation. */
    public LocationStatisticsController getLocationStatisticsController() {
        return getStartupRequestBuilder();
    }

    public synchronized LifecycleRegistry getLifecycleRegistry() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry();
        }
        return lifecycleRegistry;
    }

    public synchronized SessionLifecycleTracker getSessionLifecycleTracker() {
        if (sessionLifecycleTracker == null) {
            // Calling getLifecycleRegistry while holding this lock is fine, because Java monitors
            // are reentrant.
            sessionLifecycleTracker = new SessionLifecycleTracker(getLifecycleRegistry());
        }
        return sessionLifecycleTracker;
    }
}
