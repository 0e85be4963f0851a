/*
 * Each zzb call returns a new zzeco wrapping what the source, cast to zzcjr, yields.
 */
package com.google.android.gms.internal.ads;

public final class zzecp implements zzhdp {
    private final zzhec zza;

    public zzecp(zzhec source) {
        this.zza = source;
    }

    @Override
    public final zzeco zzb() {
        return new zzeco(((zzcjr) zza).zzb());
    }
}
