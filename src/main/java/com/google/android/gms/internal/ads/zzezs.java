package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The full-screen listener of a loaded app-open ad (zzcrk): it holds the app's event callback
 * (zzq, zzaxq) and paid-event listener (zzn, client.zzdg), hears the ad's show (zzcyu, given to
 * the overlay launcher) and its overlay (overlay.zzo), and tells the callback: the overlay opened
 * -> showed; a show error or a launch failure -> failed to show; a show refused before any
 * overlay (zzcrj, the app in the background) and the overlay closed -> dismissed. Without a
 * callback the events go nowhere.
 */
public final class zzezs implements zzcyu, com.google.android.gms.a00ds.internal.overlay.zzo {
    private final AtomicReference<zzaxq> zza = new AtomicReference<>();
    private final AtomicReference<com.google.android.gms.a00ds.internal.client.zzdg> zzb = new AtomicReference<>();

    public final void zzq(zzaxq callback) {
        this.zza.set(callback);
    }

    public final void zzn(com.google.android.gms.a00ds.internal.client.zzdg paidEventListener) {
        this.zzb.set(paidEventListener);
    }

    private interface zzc {
        void zza(zzaxq callback) throws RemoteException;
    }

    private void zzd(zzc event) {
        zzaxq callback = this.zza.get();
        if (callback == null) {
            return;
        }
        try {
            event.zza(callback);
        } catch (RemoteException e) {
            zzcbn.zzl("Could not tell the app of an app-open ad's event.", e);
        }
    }

    @Override
    public final void zza(com.google.android.gms.a00ds.internal.client.zze error) {
        zzd(callback -> callback.zzd(error));
    }

    @Override
    public final void zzb() {
        zzd(zzaxq::zzc);
    }

    @Override
    public final void zzc(zzdif failure) {
        zzd(callback -> callback.zzd(zzffr.zza(failure)));
    }

    @Override
    public final void zze() {
        zzd(zzaxq::zzf);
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

    @Override
    public final void zzbz(int closeReason) {
        zzd(zzaxq::zzc);
    }
}
