package com.valnezo.mediationsdk;

/**
 * The mediation SDK's public names.
 */
public class IronSource {

    /**
     * The ad formats that the SDK mediates.
     */
    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL
    }
}
