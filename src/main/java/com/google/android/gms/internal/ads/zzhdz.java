package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the providers of a set provider: ones that give one element (zza) and ones that give a
 * collection of elements (zzb).
 */
public final class zzhdz {
    private final List<zzhec> zza;
    private final List<zzhec> zzb;

    zzhdz(int individual, int collections) {
        this.zza = new ArrayList<>(individual);
        this.zzb = new ArrayList<>(collections);
    }

    public final zzhdz zza(zzhec provider) {
        zza.add(provider);
        return this;
    }

    public final zzhdz zzb(zzhec provider) {
        zzb.add(provider);
        return this;
    }

    public final zzhea zzc() {
        return new zzhea(zza, zzb);
    }
}
