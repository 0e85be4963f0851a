package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The check of a required asset (zzdnn.zzm): an asset that gave nothing fails the native ad, one
 * that gave a value is the asset's own load.
 */
final class zzdnm implements zzgai {
    private final ListenableFuture zza;

    zzdnm(ListenableFuture load) {
        this.zza = load;
    }

    @Override
    public final ListenableFuture zza(Object value) throws Exception {
        if (value == null) {
            return zzgbb.zzg(new zzdxn(1, "Retrieving a required native asset failed"));
        }
        return this.zza;
    }
}
