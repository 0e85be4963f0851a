package com.google.android.gms.a00ds.search;

import android.os.Bundle;

import com.google.android.gms.a00ds.internal.client.zzdw;
import com.google.android.gms.a00ds.mediation.NetworkExtras;

public final class zzb {
    /**
     * Stays null until zze is called, and a later call overwrites the earlier value.
     */
    private String zzb;
    /**
     * Created once per builder and never replaced, so every chained call adds to the same request.
     */
    private final zzdw zza;

    /**
     * Static method to retrieve the internal request.
     */
    static zzdw zza(zzb builder) {
        return builder.zza;
    }

    /**
     * Static method to retrieve the stored string.
     */
    static String zzf(zzb builder) {
        return builder.zzb;
    }

    /**
     * Passes a class and its bundle to the internal request.
     */
    public final zzb zzb(Class customEventClass, Bundle bundle) {
        this.zza.zzq(customEventClass, bundle);
        // Returns this so that calls can be chained on one builder.
        return this;
    }

    /**
     * Adds a NetworkExtras object.
     */
    public final zzb zzc(NetworkExtras networkExtras) {
        this.zza.zzu(networkExtras);
        return this;
    }

    /**
     * Passes a class and its bundle to the internal request.
     */
    public final zzb zzd(Class adapterClass,
            Bundle bundle) {
        this.zza.zzt(adapterClass, bundle);
        return this;
    }

    /**
     * Sets the stored string.
     */
    public final zzb zze(String query) {
        this.zzb = query;
        return this;
    }

    /**
     * Constructs a new builder with an empty internal request.
     */
    public zzb() {
        this.zza = new zzdw();
    }
}
