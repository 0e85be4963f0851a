package com.norrezo.metrica.gpllibrary;

/**
 * Names the listener type that a LocationController delivers locations to.
 */
public final class GplLocationProvider {

    private GplLocationProvider() {
    }

    public interface LocationListener extends android.location.LocationListener {
    }
}
