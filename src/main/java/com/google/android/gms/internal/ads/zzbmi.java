/*
 * Holds one adapter's initialization state, description and latency, fixed at construction and
 * returned unchanged by the AdapterStatus getters.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.initialization.AdapterStatus;

/**
 * The state of one mediation adapter after initialization, with its description and latency.
 */
public final class zzbmi implements AdapterStatus {
    private final AdapterStatus.State zza;
    private final String zzb;
    private final int zzc;

    /**
     * No argument is checked, so a null state or description reaches readers as null.
     */
    public zzbmi(AdapterStatus.State state, String description, int latency) {
        this.zza = state;
        this.zzb = description;
        this.zzc = latency;
    }

    @Override
    public final AdapterStatus.State getInitializationState() {
        return this.zza;
    }

    @Override
    public final String getDescription() {
        return this.zzb;
    }

    @Override
    public final int getLatency() {
        return this.zzc;
    }
}
