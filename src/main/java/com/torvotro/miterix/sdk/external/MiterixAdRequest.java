/*
 * Carries a request's spot id, whether full screen is allowed (true unless changed), and the
 * chosen unit config, which stays null until setSelectedUnitConfig is called.
 */
package com.torvotro.miterix.sdk.external;

import com.miterix.sdk.config.AdUnitConfig;

/**
 * A publisher's request for an ad of one spot.
 */
public class MiterixAdRequest {
    public final String spotId;
    public boolean allowFullscreen = true;
    public AdUnitConfig selectedUnitConfig;

    public MiterixAdRequest(String spotId) {
        this.spotId = spotId;
    }

    public String getSpotId() {
        return spotId;
    }

    public boolean getAllowFullscreen() {
        return allowFullscreen;
    }

    public AdUnitConfig getSelectedUnitConfig() {
        return selectedUnitConfig;
    }

    public void setSelectedUnitConfig(AdUnitConfig config) {
        this.selectedUnitConfig = config;
    }
}
