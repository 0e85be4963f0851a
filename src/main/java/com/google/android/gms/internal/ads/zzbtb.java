/*
 * Forwards a custom-format-ad-loaded callback to the loaded listener of the owning zzbtc, passing
 * the ad through the owner's cached wrapper.
 */
package com.google.android.gms.internal.ads;

final class zzbtb extends zzbho {
    final zzbtc zza;

    zzbtb(zzbtc owner, zzbta accessMarker) {
        this.zza = owner;
    }

    @Override
    public final void zze(zzbhc nativeCustomAd) {
        zzbtc.zzd(this.zza).onCustomFormatAdLoaded(zzbtc.zze(this.zza, nativeCustomAd));
    }
}
