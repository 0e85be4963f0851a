/*
 * Writes the package name given at construction into the bundle under "pn"; the executor only
 * wraps the writer in a future.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

/** Signal source (id 41): the package name the request is made for. */
public final class zzexm implements zzeuy {
    private final zzcak zza;
    private final zzgbl zzb;
    private final String zzc;

    public zzexm(zzcak helper, zzgbl executor, String packageName) {
        this.zza = helper;
        this.zzb = executor;
        this.zzc = packageName;
    }

    @Override
    public final int zza() {
        return 41;
    }

    @Override
    public final ListenableFuture zzb() {
        // The name is copied to a local so that the lambda captures the value itself.
        String packageName = this.zzc;
        return this.zzb.zzb(() -> (zzeux) bundle -> ((Bundle) bundle).putString("pn", packageName));
    }
}
