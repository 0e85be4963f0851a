package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/** Reads the app's details (zzede) on the SDK's executor. */
public final class zzedi {
    private final zzede zza;
    private final zzgbl zzb;

    public zzedi(zzede source, zzgbl executor) {
        this.zza = source;
        this.zzb = executor;
    }

    public final ListenableFuture zza() {
        return this.zzb.zzb(this.zza::zza);
    }
}
