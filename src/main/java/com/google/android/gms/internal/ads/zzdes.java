package com.google.android.gms.internal.ads;

/** A component's listener module: the listeners (zzddy) a format's loader (zzejg → zzejf) is given. */
public final class zzdes implements zzhdp {
    private final zzddy zza;

    public zzdes(zzddy listeners) {
        this.zza = listeners;
    }

    public final zzddy zza() {
        return this.zza;
    }

    @Override
    public final Object zzb() {
        return zza();
    }
}
