/*
 * Makes a new installer source on each zzb call. It reads each provider and casts its value to the
 * type of the matching zzewp constructor parameter.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

/** Provider of the installer source (zzewp). */
public final class zzewr implements zzhdp {
    /**
     * This order must match the order of zzewp's constructor parameters.
     */
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;
    private final zzhec zzd;

    public zzewr(zzhec extras, zzhec context, zzhec packageName, zzhec executor) {
        this.zza = extras;
        this.zzb = context;
        this.zzc = packageName;
        this.zzd = executor;
    }

    @Override
    public final zzewp zzb() {
        return new zzewp((Bundle) this.zza.zzb(), (Context) this.zzb.zzb(), (String) this.zzc.zzb(), (zzgbl) this.zzd.zzb());
    }
}
