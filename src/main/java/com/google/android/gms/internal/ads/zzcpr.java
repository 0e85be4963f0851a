/*
 * Factory that builds a zzcpq from its two providers, casting them to zzcui and zzcjk and taking
 * their zza() and zzb() values.
 */
package com.google.android.gms.internal.ads;

public final class zzcpr implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;

    public zzcpr(zzhec adsProvider, zzhec listenerProvider) {
        this.zza = adsProvider;
        this.zzb = listenerProvider;
    }

    @Override
    public final Object zzb() {
        // A provider of any other type makes the cast throw ClassCastException.
        return new zzcpq(((zzcui) this.zza).zza(), ((zzcjk) this.zzb).zzb());
    }
}
