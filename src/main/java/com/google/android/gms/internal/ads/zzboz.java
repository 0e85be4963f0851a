/*
 * Synchronous step for zzbpd.zzc: it calls zzr on the SessionListener with the stored name and
 * zzbkd, then returns the same listener so that later steps receive it.
 */
package com.google.android.gms.internal.ads;

public final class zzboz implements zzftn {
    public final String zza;
    public final zzbkd zzb;

    public zzboz(String eventName, zzbkd flag) {
        this.zza = eventName;
        this.zzb = flag;
    }

    @Override // com.google.android.gms.internal.ads.zzftn
    public final Object apply(Object input) {
        SessionListener listener = (SessionListener) input;
        listener.zzr(this.zza, this.zzb);
        return listener;
    }
}
