package com.google.android.gms.internal.ads;

/**
 * Provider of zzedy (zzedd reads it through this type): one instance, made on first use.
 */
public final class zzedz implements zzhdp {
    private zzedy zza;

    @Override
    public final synchronized zzedy zzb() {
        if (this.zza == null) {
            this.zza = new zzedy();
        }
        return this.zza;
    }
}
