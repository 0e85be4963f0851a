/*
 * A Runnable that stores the application context on the provider, activates the measurement
 * library with it, then sets the provider's active flag.
 */
package com.torvotro.miterix.sdk.measurement;

import android.content.Context;

import com.brimevik.o0mid.l0ibrary.app00lovin.Omid;

/**
 * Starts the measurement provider with the app context, on the main thread.
 */
public class MeasurementInitTask implements Runnable {
    public final DefaultMeasurementProvider provider;
    public final Context context;

    public MeasurementInitTask(DefaultMeasurementProvider provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    @Override
    public void run() {
        // The application context is kept rather than the one passed in, so the provider never
        // holds onto an activity.
        provider.context = context.getApplicationContext();
        Omid.activate(provider.context);
        // Set last, so active reads true only after activation returned without throwing.
        provider.active = true;
    }
}
