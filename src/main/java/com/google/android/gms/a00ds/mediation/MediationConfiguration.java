package com.google.android.gms.a00ds.mediation;

import android.os.Bundle;

import com.google.android.gms.a00ds.AdFormat;

/** One ad format an adapter is initialized for, with the server's parameters for it. */
public class MediationConfiguration {
    private final AdFormat zza;
    private final Bundle zzb;

    public MediationConfiguration(AdFormat format, Bundle serverParameters) {
        this.zza = format;
        this.zzb = serverParameters;
    }

    public AdFormat getFormat() {
        return this.zza;
    }

    public Bundle getServerParameters() {
        return this.zzb;
    }
}
