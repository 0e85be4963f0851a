/*
 * Forwards an adapter's success or failure to a zzbme listener, logging any RemoteException
 * instead of throwing it.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.a00ds.mediation.InitializationCompleteCallback;

/** Hands an adapter's initialization outcome (zzbqs.zzq) to the SDK's listener zzbme. */
final class zzbqm implements InitializationCompleteCallback {
    final zzbqs zza;
    final zzbme zzb;

    zzbqm(zzbqs wrapper, zzbme listener) {
        this.zza = wrapper;
        this.zzb = listener;
    }

    @Override
    public final void onInitializationSucceeded() {
        // The callback methods declare no checked exceptions, so a failed remote call is caught
        // and logged here.
        try {
            this.zzb.zzf();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override
    public final void onInitializationFailed(String message) {
        try {
            // The message goes to zze as received, null included.
            this.zzb.zze(message);
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }
}
