/*
 * Asynchronous step that runs once the service proxy is available. It sends the stored request
 * with a fresh callback and returns the future that callback completes.
 */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

final class zzblv implements zzgai {
    final zzbln zza;

    zzblv(zzblz connector, zzbln request) {
        this.zza = request;
    }

    @Override
    public final ListenableFuture zza(Object service) throws Exception {
        zzblt proxy = (zzblt) service;
        zzccf future = new zzccf();
        zzblu callback = new zzblu(this, future);
        proxy.zze(this.zza, callback);
        return future;
    }
}
