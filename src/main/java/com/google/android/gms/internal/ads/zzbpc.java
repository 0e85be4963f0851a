/*
 * Async step for zzbpd.zzb: it calls zzq on the SessionListener with the stored name and zzbkd. It
 * then returns an already-built future of the same listener through zzgbb.zzh, so the chain
 * continues with it.
 */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public final class zzbpc implements zzgai {
    public final String zza;
    public final zzbkd zzb;

    public zzbpc(String eventName, zzbkd flag) {
        this.zza = eventName;
        this.zzb = flag;
    }

    @Override // com.google.android.gms.internal.ads.zzgai
    public final ListenableFuture zza(Object obj) {
        SessionListener listener = (SessionListener) obj;
        String name = this.zza;
        zzbkd flag = this.zzb;
        listener.zzq(name, flag);
        return zzgbb.zzh(listener);
    }
}
