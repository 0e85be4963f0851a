package com.google.android.gms.internal.ads;

import android.content.Context;

/** Provider of the topics source (zzeft) over the app's context. */
public final class zzefu implements zzhdp {
    private final zzhec zza;

    public zzefu(zzhec context) {
        this.zza = context;
    }

    @Override
    public final zzeft zzb() {
        return new zzeft((Context) this.zza.zzb());
    }
}
