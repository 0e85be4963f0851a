/*
 * Immutable holder for a zzfeh, a zzfdu and a zzejp. Getter and field letters differ: zza returns
 * field zzc, and zzc returns field zza.
 */
package com.google.android.gms.internal.ads;

public final class zzcxj {

    private final zzfeh zza;
    private final zzfdu zzb;
    private final zzejp zzc;

    public zzcxj(zzfeh configPair, zzfdu adItem, zzejp tracker) {
        this.zza = configPair;
        this.zzb = adItem;
        this.zzc = tracker;
    }

    public final zzejp zza() {
        return this.zzc;
    }

    public final zzfdu zzb() {
        return this.zzb;
    }

    public final zzfeh zzc() {
        return this.zza;
    }
}
