/*
 * Configuration for an interstitial load; it adds no values of its own.
 */
package com.google.android.gms.a00ds.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/** What an adapter's interstitial load gets. */
public class MediationInterstitialAdConfiguration extends MediationAdConfiguration {
    public MediationInterstitialAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras, boolean isTestRequest, Location location, int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment, String maxAdContentRating, String watermark) {
        // Passes all ten arguments to the base constructor in its exact order.
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location, taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);
    }
}
