/*
 * Abstract base for location sources that share a context, a LocationListener, a PermissionCheck
 * and a Looper; subclasses decide how process, start and stop use them.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.location.LocationListener;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public abstract class LocationCollector<T> {
    /**
     * One second in milliseconds (1000), shared with subclasses.
     */
    static final long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1);
    protected final Context context;
    protected final LocationListener listener;
    protected final PermissionCheck provider;
    protected final Looper looper;

    public LocationCollector(Context context, LocationListener listener, PermissionCheck locationProvider, Looper looper) {
        this.context = context;
        this.listener = listener;
        this.provider = locationProvider;
        this.looper = looper;
    }

    public abstract boolean process(T locationManager);

    public abstract void start();

    public abstract void stop();
}
