package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's ad-click listener (client.zzbe) of a banner loader (zzfag.zzo), registered in each
 * ad's listener set (zzddw.zza, zzdcm.zzc).
 */
public final class zzenq {
    private final AtomicReference zza = new AtomicReference();

    public final void zza(com.google.android.gms.a00ds.internal.client.zzbe listener) {
        this.zza.set(listener);
    }
}
