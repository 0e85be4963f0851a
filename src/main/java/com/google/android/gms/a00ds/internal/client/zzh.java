/*
 * Adapts an AdLoadCallback to zzbj, delivering the stored object on load and a converted error on
 * failure.
 */
package com.google.android.gms.a00ds.internal.client;

import com.google.android.gms.a00ds.AdLoadCallback;

public final class zzh extends zzbj {
    private final AdLoadCallback zza;
    private final Object zzb;

    public zzh(AdLoadCallback adLoadCallback, Object obj) {
        this.zza = adLoadCallback;
        this.zzb = obj;
    }

    @Override
    public final void zzc() {
        // A load is reported only when both the callback and the object are non-null; a null
        // object drops the event silently.
        if (this.zza != null && this.zzb != null) {
            this.zza.onAdLoaded(this.zzb);
        }
    }

    @Override
    public final void zzb(zze error) {
        if (this.zza != null) {
            this.zza.onAdFailedToLoad(error.zzb());
        }
    }
}
