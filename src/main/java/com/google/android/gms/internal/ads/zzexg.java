/*
 * Builds a new audio source on each zzb call. Each provider's value is cast to the matching zzexe
 * constructor parameter, in order.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Provider of the audio source (zzexe). */
public final class zzexg implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;

    public zzexg(zzhec helper, zzhec executor, zzhec context) {
        this.zza = helper;
        this.zzb = executor;
        this.zzc = context;
    }

    @Override
    public final zzexe zzb() {
        return new zzexe((zzaye) this.zza.zzb(), (zzgbl) this.zzb.zzb(), (Context) this.zzc.zzb());
    }
}
