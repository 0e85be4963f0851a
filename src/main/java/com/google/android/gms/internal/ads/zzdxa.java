/*
 * Listens to a banner AdView that zzdxh.zzh built and loaded. On success it stores the view itself
 * under its unit id. On failure it reports only the error's response id with the callback id.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.AdListener;
import com.google.android.gms.a00ds.AdView;
import com.google.android.gms.a00ds.LoadAdError;

final class zzdxa extends AdListener {
    final zzdxh zzd;
    final String zza;
    final AdView zzb;
    final String zzc;

    zzdxa(zzdxh owner, String adUnitId, AdView adView, String callbackId) {
        this.zzd = owner;
        this.zza = adUnitId;
        this.zzb = adView;
        this.zzc = callbackId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        zzdxh.zzd(this.zzd, zzdxh.zzc(loadAdError), this.zzc);
    }

    @Override
    public final void onAdLoaded() {
        // onAdLoaded receives no ad, so the view is kept from construction in zzb and stored here
        // for zzdxh.zze to place into a container later.
        this.zzd.zzg(this.zza, this.zzb, this.zzc);
    }
}
