/*
 * Holds the values an adapter's load is given. The constructor stores its ten arguments without
 * checking or copying them, and each getter returns one field unchanged. Subclasses add
 * format-specific values and pass these ten through super in this same order.
 */
package com.google.android.gms.a00ds.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * What an adapter's load gets (zzbqs builds one a format): the context, the bid response, the
 * server's parameters, the app's extras for this adapter, the request's targeting and the
 * watermark.
 */
public class MediationAdConfiguration {
    private final Context zza;
    private final String zzb;
    /**
     * Bundles are stored by reference, so a change made through a getter's result is seen by every
     * later reader.
     */
    private final Bundle zzc;
    private final Bundle zzd;
    private final boolean zze;
    private final Location zzf;
    /**
     * Both tags are kept as the ints passed in; no range is checked here.
     */
    private final int zzg;
    private final int zzh;
    private final String zzi;
    private final String zzj;

    /**
     * The three Strings and two Bundles sit among same-typed neighbours, so a caller that swaps
     * two of them still compiles.
     */
    public MediationAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras, boolean isTestRequest, Location location, int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment, String maxAdContentRating, String watermark) {
        this.zza = context;
        this.zzb = bidResponse;
        this.zzc = serverParameters;
        this.zzd = mediationExtras;
        this.zze = isTestRequest;
        this.zzf = location;
        this.zzg = taggedForChildDirectedTreatment;
        this.zzh = taggedForUnderAgeTreatment;
        this.zzi = maxAdContentRating;
        this.zzj = watermark;
    }

    public Context getContext() {
        return this.zza;
    }

    public String getBidResponse() {
        return this.zzb;
    }

    public Bundle getServerParameters() {
        return this.zzc;
    }

    public Bundle getMediationExtras() {
        return this.zzd;
    }

    public boolean isTestRequest() {
        return this.zze;
    }

    public Location getLocation() {
        return this.zzf;
    }

    /**
     * Returns the int as stored, with no mapping to named values.
     */
    public int taggedForChildDirectedTreatment() {
        return this.zzg;
    }

    public int taggedForUnderAgeTreatment() {
        return this.zzh;
    }

    public String getMaxAdContentRating() {
        return this.zzi;
    }

    public String getWatermark() {
        return this.zzj;
    }
}
