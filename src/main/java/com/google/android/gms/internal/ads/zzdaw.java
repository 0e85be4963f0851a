package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

/**
 * The ad view's listeners of overlays over the ad (handed out by the component graph, zzciq.zzf):
 * zzo adds one with the executor it is told on (zzfag), zzb tells them that an overlay opened over
 * the ad's web view, zzc that it closed (zzdqj, from the view's zzaf).
 */
public class zzdaw {
    private final Set zza = new CopyOnWriteArraySet();

    public final void zzo(com.google.android.gms.a00ds.internal.zzl listener, Executor executor) {
        this.zza.add(new zzdfw(listener, executor));
    }

    public final void zzb() {
        for (Object entry : this.zza) {
            zzdfw pair = (zzdfw) entry;
            pair.zzb.execute(() -> ((com.google.android.gms.a00ds.internal.zzl) pair.zza).zzbk());
        }
    }

    public final void zzc() {
        for (Object entry : this.zza) {
            zzdfw pair = (zzdfw) entry;
            pair.zzb.execute(() -> ((com.google.android.gms.a00ds.internal.zzl) pair.zza).zzbl());
        }
    }

    private volatile android.view.View zzb;

    /** The view the overlays are over: the loaded ad's, or the banner's own while none is loaded (zzfag). */
    public final void zzd(android.view.View view) {
        this.zzb = view;
    }
}
