package com.meldabex.msdk.foundation.tools;

public class FeatureFlags {
    private boolean adEnabled;
    private boolean trackingEnabled;

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }
}
