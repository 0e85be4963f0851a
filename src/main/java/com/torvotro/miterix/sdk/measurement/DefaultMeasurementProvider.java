package com.torvotro.miterix.sdk.measurement;

import android.content.Context;

/**
 * The measurement provider the SDK uses when the measurement library is in the app.
 */
public class DefaultMeasurementProvider extends MeasurementProvider {
    public Context context;
    public volatile boolean active = false;
}
