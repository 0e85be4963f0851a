/*
 * Carries the context, the mediation configurations, the network extras and the ad size that a
 * bidding adapter's collectSignals reads.
 */
package com.google.android.gms.a00ds.mediation.rtb;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.a00ds.AdSize;
import com.google.android.gms.a00ds.mediation.MediationConfiguration;

import java.util.List;

/** What a bidding adapter collects its signals for: the format's configurations and the request. */
public class RtbSignalData {
    private final Context zza;
    private final List<MediationConfiguration> zzb;
    private final Bundle zzc;
    private final AdSize zzd;

    /**
     * Keeps each argument by reference, with no copy and no check, so a null comes back from its
     * getter and later changes to the list or the bundle show through.
     */
    public RtbSignalData(Context context, List<MediationConfiguration> configurations, Bundle networkExtras, AdSize adSize) {
        this.zza = context;
        this.zzb = configurations;
        this.zzc = networkExtras;
        this.zzd = adSize;
    }

    public Context getContext() {
        return this.zza;
    }

    public List<MediationConfiguration> getConfigurations() {
        return this.zzb;
    }

    public Bundle getNetworkExtras() {
        return this.zzc;
    }

    public AdSize getAdSize() {
        return this.zzd;
    }
}
