package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The ad-event listeners an ad manager (zzenu) or loader (zzfag, zzfbx) is given by the app: the ad
 * listener (zzbh), app events (zzcb), full-screen content (zzci), metadata (zzdg) and a load's own
 * callback (zzbk). A load that fails (zzbG) is told to the ad listener and the load callback; a show
 * that fails (zzp) to the full-screen callback. A listener that throws is logged and the others are
 * still told.
 */
public final class zzenm implements zzcyk {
    private final AtomicReference zza = new AtomicReference();
    private final AtomicReference zzb = new AtomicReference();
    private final AtomicReference zzc = new AtomicReference();
    private final AtomicReference zzd = new AtomicReference();
    private final AtomicReference zze = new AtomicReference();

    public final com.google.android.gms.a00ds.internal.client.zzbh zzg() {
        return (com.google.android.gms.a00ds.internal.client.zzbh) this.zza.get();
    }

    public final com.google.android.gms.a00ds.internal.client.zzcb zzi() {
        return (com.google.android.gms.a00ds.internal.client.zzcb) this.zzb.get();
    }

    public final void zzj(com.google.android.gms.a00ds.internal.client.zzbh listener) {
        this.zza.set(listener);
    }

    public final void zzk(com.google.android.gms.a00ds.internal.client.zzbk callback) {
        this.zze.set(callback);
    }

    public final void zzl(com.google.android.gms.a00ds.internal.client.zzdg listener) {
        this.zzd.set(listener);
    }

    public final void zzm(com.google.android.gms.a00ds.internal.client.zzcb listener) {
        this.zzb.set(listener);
    }

    public final void zzn(com.google.android.gms.a00ds.internal.client.zzci callback) {
        this.zzc.set(callback);
    }

    @Override
    public final void zzbG(com.google.android.gms.a00ds.internal.client.zze error) {
        com.google.android.gms.a00ds.internal.client.zzbh listener = zzg();
        if (listener != null) {
            try {
                listener.zzf(error);
                // The old form of the same event: its code alone.
                listener.zze(error.zza);
            } catch (RemoteException | RuntimeException e) {
                zzcbn.zzl("Ad listener failed on a load failure.", e);
            }
        }
        com.google.android.gms.a00ds.internal.client.zzbk callback = (com.google.android.gms.a00ds.internal.client.zzbk) this.zze.get();
        if (callback != null) {
            try {
                callback.zzb(error);
            } catch (RemoteException | RuntimeException e) {
                zzcbn.zzl("Load callback failed on a load failure.", e);
            }
        }
    }

    public final void zzp(com.google.android.gms.a00ds.internal.client.zze error) {
        com.google.android.gms.a00ds.internal.client.zzci callback = (com.google.android.gms.a00ds.internal.client.zzci) this.zzc.get();
        if (callback != null) {
            try {
                callback.zzd(error);
            } catch (RemoteException | RuntimeException e) {
                zzcbn.zzl("Full-screen callback failed on a show failure.", e);
            }
        }
    }

    /** Tells the ad listener that the ad loaded (zzfaf, once a banner is in place). */
    public final void zzr() {
        com.google.android.gms.a00ds.internal.client.zzbh listener = zzg();
        if (listener != null) {
            try {
                listener.zzi();
            } catch (RemoteException | RuntimeException e) {
                zzcbn.zzl("Ad listener failed on a load.", e);
            }
        }
    }
}
