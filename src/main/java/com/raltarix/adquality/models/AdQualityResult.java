package com.raltarix.adquality.models;

/**
 * The result of one ad-quality check: the screenshot's file ("" when none was taken), an error
 * (null when none), the beacon the result is for (the ad's id) and the app info sent with it.
 */
public final class AdQualityResult {
    private final String imageLocation;
    private final String error;
    private final String beaconUrl;
    private final String extras;

    public AdQualityResult(String imageLocation, String error, String beaconUrl, String extras) {
        this.imageLocation = imageLocation == null ? "" : imageLocation;
        this.error = error;
        this.beaconUrl = beaconUrl;
        this.extras = extras;
    }

    public String getImageLocation() {
        return imageLocation;
    }

    public String getError() {
        return error;
    }

    public String getBeaconUrl() {
        return beaconUrl;
    }

    public String getExtras() {
        return extras;
    }
}
