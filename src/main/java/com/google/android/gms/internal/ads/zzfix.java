package com.google.android.gms.internal.ads;

import java.util.Set;

/** Provider of the stage listeners (zzfiv) a signal graph's stage runner (zzfiw) tells. */
public final class zzfix implements zzhdp {
    private final zzhec zza;

    public zzfix(zzhec listeners) {
        this.zza = listeners;
    }

    @Override
    public final Set zzb() {
        return (Set) this.zza.zzb();
    }
}
