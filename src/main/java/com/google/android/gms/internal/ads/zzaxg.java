/*
 * Receives full-screen ad events through the binder stub it extends and forwards each one to a
 * FullScreenContentCallback. The stub's dispatch calls zzb, zzc, zzd, zze or zzf. Each of these
 * reads the field once into a local and drops the event when no callback is set. zzg can replace
 * the callback at any time, including with null.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.FullScreenContentCallback;

public final class zzaxg extends zzaxp {
    /**
     * Stays null until zzg is called, and null means events are ignored.
     */
    private FullScreenContentCallback zza;

    @Override
    public final void zzb() {
        FullScreenContentCallback callback = this.zza;
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public final void zzc() {
        FullScreenContentCallback callback = this.zza;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void zzd(com.google.android.gms.a00ds.internal.client.zze errorParcel) {
        FullScreenContentCallback callback = this.zza;
        if (callback != null) {
            // The error parcel goes through its zza method before it reaches the callback.
            callback.onAdFailedToShowFullScreenContent(errorParcel.zza());
        }
    }

    @Override
    public final void zze() {
        FullScreenContentCallback callback = this.zza;
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public final void zzf() {
        FullScreenContentCallback callback = this.zza;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    public final void zzg(FullScreenContentCallback callback) {
        this.zza = callback;
    }
}
