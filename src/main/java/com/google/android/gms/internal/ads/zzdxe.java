/*
 * Reports failed native ad loads for zzdxh.zzh. It overrides only onAdFailedToLoad because loaded
 * native ads arrive through the zzdww callback set on the same AdLoader.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.AdListener;
import com.google.android.gms.a00ds.LoadAdError;

final class zzdxe extends AdListener {
    final zzdxh zzb;
    final String zza;

    zzdxe(zzdxh owner, String callbackId) {
        this.zzb = owner;
        this.zza = callbackId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        zzdxh.zzd(this.zzb, zzdxh.zzc(loadAdError), this.zza);
    }
}
