/*
 * Configuration for banner and interscroller loads, adding the requested ad size to the shared
 * values.
 */
package com.google.android.gms.a00ds.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.a00ds.AdSize;

/** What an adapter's banner or interscroller load gets: also the ad's size. */
public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    private final AdSize zza;

    /**
     * Here adSize comes between maxAdContentRating and watermark, an order the base constructor
     * does not have, so callers must follow this signature.
     */
    public MediationBannerAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras, boolean isTestRequest, Location location, int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment, String maxAdContentRating, AdSize adSize, String watermark) {
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location, taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);
        // Stored as given; getAdSize returns the same object.
        this.zza = adSize;
    }

    public AdSize getAdSize() {
        return this.zza;
    }
}
