package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The activity lifecycle of a loaded full-screen ad (zzdgx.zzm) handed to its listeners (zzczc):
 * destroyed (zza), paused (zzb), resumed (zzc).
 */
public final class zzdgw {
    private final CopyOnWriteArraySet zza = new CopyOnWriteArraySet();

    public final void zzd(zzczc listener) {
        this.zza.add(listener);
    }

    public final void zza(Context context) {
        Iterator it = this.zza.iterator();
        while (it.hasNext()) {
            ((zzczc) it.next()).zzbo(context);
        }
    }

    public final void zzb(Context context) {
        Iterator it = this.zza.iterator();
        while (it.hasNext()) {
            ((zzczc) it.next()).zzbr(context);
        }
    }

    public final void zzc(Context context) {
        Iterator it = this.zza.iterator();
        while (it.hasNext()) {
            ((zzczc) it.next()).zzbq(context);
        }
    }
}
