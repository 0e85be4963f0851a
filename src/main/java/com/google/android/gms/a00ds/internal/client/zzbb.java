/*
 * Adapts the zzch callback methods to a FullScreenContentCallback: zzb to clicked, zzc to
 * dismissed, zzd to failed-to-show, zze to impression and zzf to showed. The callback may be null,
 * in which case every method returns without effect.
 */
package com.google.android.gms.a00ds.internal.client;

import com.google.android.gms.a00ds.FullScreenContentCallback;

/**
 * Forwards full-screen content events to a {@link FullScreenContentCallback}, if one is set.
 * 
 */
public final class zzbb extends zzch {

    /**
     * Final and set only by the constructor, so one null check per call is enough.
     */
    private final FullScreenContentCallback zza;

    public zzbb(FullScreenContentCallback fullScreenContentCallback) {
        this.zza = fullScreenContentCallback;
    }

    @Override
    public final void zzb() {
        FullScreenContentCallback fullScreenContentCallback = this.zza;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdClicked();
        }
    }

    @Override
    public final void zzc() {
        FullScreenContentCallback fullScreenContentCallback = this.zza;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void zzd(zze adConfigParcel) {
        FullScreenContentCallback fullScreenContentCallback = this.zza;
        if (fullScreenContentCallback != null) {
            // The zze argument is converted by its own zza() into the value the callback receives.
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(adConfigParcel.zza());
        }
    }

    @Override
    public final void zze() {
        FullScreenContentCallback fullScreenContentCallback = this.zza;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdImpression();
        }
    }

    @Override
    public final void zzf() {
        FullScreenContentCallback fullScreenContentCallback = this.zza;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }
}
