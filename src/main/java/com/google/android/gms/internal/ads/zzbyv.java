package com.google.android.gms.internal.ads;

/**
 * Provider of the privacy state zzbyu that the preference registry (zzbzy) reports changes to.
 */
public final class zzbyv implements zzhec {
    private final zzbyu zza;

    zzbyv(zzbyu store) {
        this.zza = store;
    }

    @Override
    public final zzbyu zzb() {
        return this.zza;
    }
}
