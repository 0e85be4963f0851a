/*
 * Wraps a copy of a Location and keeps a provider name separately from the provider that the
 * Location itself reports.
 */
package com.norrezo.metrica.impl.core;

import android.location.Location;

import com.common.decrypt_string;

public final class ProviderLocation extends Location {

    private final String originalProvider;

    private ProviderLocation(Location wrapped, String originalProvider) {
        super(wrapped);
        this.originalProvider = originalProvider;
    }

    /**
     * Copies the location, saves its provider, then overwrites the copy's provider with a fixed
     * decoded value. The caller's Location object is left unchanged.
     */
    public static ProviderLocation withSavedProvider(Location location) {
        Location wrapped = new Location(location);
        String originalProvider = wrapped.getProvider();
        wrapped.setProvider(decrypt_string.decrypt(new int[]{25934}));
        return new ProviderLocation(wrapped, originalProvider);
    }

    /**
     * Keeps the copied provider as it is and saves a fixed decoded value as the provider name
     * instead.
     */
    public static ProviderLocation withDefaultProvider(Location location) {
        return new ProviderLocation(new Location(location), decrypt_string.decrypt(new int[]{15411}));
    }

    public String getOriginalProvider() {
        return this.originalProvider;
    }
}
