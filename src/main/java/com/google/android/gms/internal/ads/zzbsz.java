/*
 * Forwards a custom-click callback from zzbhc to the click listener of the owning zzbtc, passing
 * the ad through the owner's cached wrapper.
 */
package com.google.android.gms.internal.ads;

final class zzbsz extends zzbhl {
    final zzbtc zza;

    zzbsz(zzbtc owner, zzbsy accessMarker) {
        this.zza = owner;
    }

    @Override
    public final void zze(zzbhc nativeCustomAd, String clickedText) {
        // Returns silently when the owner has no click listener.
        if (zzbtc.zzc(this.zza) == null) {
            return;
        }

        zzbtc.zzc(this.zza).onCustomClick(zzbtc.zze(this.zza, nativeCustomAd), clickedText);
    }
}
