package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * A loaded ad's listener set (zzcsm.zzf, zzcrp.zzn, zzdqd.zza), made from the listeners its request was given
 * (zzddy): a load failure (zzbG) goes to each load-failure listener on its executor; the ad's
 * overlay opening (zze) and closing (zzbz) to each ad-event listener's ad listener (zzenm.zzg:
 * opened, closed). zza and zzc add an ad-event and an ad-click listener once the ad is made
 * (zzfaf), told on the thread of the event.
 */
public final class zzdcm extends zzcyj implements zzcyk, com.google.android.gms.a00ds.internal.overlay.zzo {
    private static final Executor zzd = Runnable::run;
    private final Map zza = new ConcurrentHashMap();
    private final Map zzb = new ConcurrentHashMap();
    private final Map zzc = new ConcurrentHashMap();

    zzdcm(zzddy listeners) {
        this.zza.putAll(listeners.zza);
        this.zzb.putAll(listeners.zzb);
        this.zzc.putAll(listeners.zzc);
    }

    public final void zza(zzenm listener) {
        this.zzb.put(listener, zzd);
    }

    public final void zzc(zzenq listener) {
        this.zzc.put(listener, zzd);
    }

    @Override
    public final void zzbG(com.google.android.gms.a00ds.internal.client.zze error) {
        for (Object entry : this.zza.entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            ((Executor) pair.getValue()).execute(() -> ((zzcyk) pair.getKey()).zzbG(error));
        }
    }

    private interface zzf {
        void zza(com.google.android.gms.a00ds.internal.client.zzbh listener) throws android.os.RemoteException;
    }

    private void zzg(zzf event) {
        for (Object entry : this.zzb.entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            ((Executor) pair.getValue()).execute(() -> {
                com.google.android.gms.a00ds.internal.client.zzbh listener = ((zzenm) pair.getKey()).zzg();
                if (listener != null) {
                    try {
                        event.zza(listener);
                    } catch (android.os.RemoteException | RuntimeException e) {
                        zzcbn.zzl("Ad listener failed on an ad event.", e);
                    }
                }
            });
        }
    }

    /** The ad's overlay opened. */
    public final void zze() {
        zzg(com.google.android.gms.a00ds.internal.client.zzbh::zzj);
    }

    @Override
    public final void zzbz(int closeReason) {
        zzg(com.google.android.gms.a00ds.internal.client.zzbh::zzd);
    }

    @Override
    public final void zzbM() {
    }

    @Override
    public final void zzbp() {
    }

    @Override
    public final void zzbv() {
    }

    @Override
    public final void zzbw() {
    }

    @Override
    public final void zzby() {
    }
}
