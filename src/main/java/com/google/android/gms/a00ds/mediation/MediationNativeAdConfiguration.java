/*
 * Configuration for a native load, adding the app's native ad options to the shared values.
 */
package com.google.android.gms.a00ds.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.a00ds.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.zzbfw;

/** What an adapter's native load gets: also the app's native ad options. */
public class MediationNativeAdConfiguration extends MediationAdConfiguration {
    /**
     * Kept in its internal zzbfw form; the public type is produced only when asked for.
     */
    private final zzbfw zza;

    /**
     * The options argument comes last, after watermark.
     */
    public MediationNativeAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras, boolean isTestRequest, Location location, int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment, String maxAdContentRating, String watermark, zzbfw nativeAdOptions) {
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location, taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);
        this.zza = nativeAdOptions;
    }

    public NativeAdOptions getNativeAdOptions() {
        // Converts through zzbfw.zza on every call rather than caching the converted value.
        return zzbfw.zza(this.zza);
    }
}
