package com.norrezo.metrica;

import java.util.HashMap;
import java.util.Map;

/**
 * The preload campaign an app was installed with: its tracking id and extra parameters.
 */
public class PreloadInfo {

    private final String trackingId;
    private final Map<String, String> additionalParams;

    public PreloadInfo(String trackingId, Map<String, String> additionalParams) {
        this.trackingId = trackingId;
        this.additionalParams = additionalParams == null ? new HashMap<String, String>() : new HashMap<String, String>(additionalParams);
    }

    public String getTrackingId() {
        return trackingId;
    }

    public Map<String, String> getAdditionalParams() {
        return additionalParams;
    }
}
