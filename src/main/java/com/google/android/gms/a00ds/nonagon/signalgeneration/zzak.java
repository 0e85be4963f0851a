/*
 * Chains an asynchronous lookup: the input, cast to zzbwa, goes to the zzdyl source, and the
 * returned future is passed to zzgbb.zzn with a zzaj for the same request and the stored executor.
 */
package com.google.android.gms.a00ds.nonagon.signalgeneration;

import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzdyl;
import com.google.android.gms.internal.ads.zzgai;
import com.google.android.gms.internal.ads.zzgbb;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class zzak implements zzgai {
    private final Executor zza;
    private final zzdyl zzb;

    public zzak(Executor executor, zzdyl source) {
        this.zza = executor;
        this.zzb = source;
    }

    /**
     * The cast throws ClassCastException for any input that is not a zzbwa, before the source is
     * called.
     */
    @Override
    public final ListenableFuture zza(Object input) throws Exception {
        zzbwa request = (zzbwa) input;
        return zzgbb.zzn(this.zzb.zzb(request), new zzaj(request), this.zza);
    }
}
