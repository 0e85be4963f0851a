/*
 * Adapts an AdListener to the zzbg callback interface, forwarding close, load, failure, open,
 * click, impression and swipe-click events only when the listener is non-null. zze(int) and zzh
 * accept calls without acting, and zzb returns the wrapped listener.
 */
package com.google.android.gms.a00ds.internal.client;

import com.google.android.gms.a00ds.AdListener;

public final class zzg extends zzbg {
    private final AdListener zza;

    public zzg(AdListener adListener) {
        this.zza = adListener;
    }

    @Override
    public final void zzd() {
        if (this.zza != null) {
            this.zza.onAdClosed();
        }
    }

    @Override
    public final void zzf(zze error) {
        if (this.zza != null) {
            // The error parcel is converted by its zzb method before it reaches onAdFailedToLoad.
            this.zza.onAdFailedToLoad(error.zzb());
        }
    }

    @Override
    public final void zze(int i) {
    }

    @Override
    public final void zzi() {
        if (this.zza != null) {
            this.zza.onAdLoaded();
        }
    }

    @Override
    public final void zzh() {
    }

    @Override
    public final void zzj() {
        if (this.zza != null) {
            this.zza.onAdOpened();
        }
    }

    @Override
    public final void zzc() {
        if (this.zza != null) {
            this.zza.onAdClicked();
        }
    }

    @Override
    public final void zzg() {
        if (this.zza != null) {
            this.zza.onAdImpression();
        }
    }

    @Override
    public final void zzk() {
        if (this.zza != null) {
            this.zza.onAdSwipeGestureClicked();
        }
    }

    /**
     * Returns the listener exactly as given, which may be null.
     */
    public final AdListener zzb() {
        return this.zza;
    }
}
