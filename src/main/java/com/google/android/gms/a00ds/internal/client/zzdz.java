/*
 * Wraps ad-load callbacks for a zzea: on both failure and success it first passes zzea's zzi()
 * value to the object returned by zzea.zze, then forwards the event to the zzaz base.
 */
package com.google.android.gms.a00ds.internal.client;

import com.google.android.gms.a00ds.LoadAdError;

final class zzdz extends zzaz {
    final zzea zza;

    zzdz(zzea outer) {
        this.zza = outer;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        zzea outer = this.zza;
        zzea.zze(outer).zzb(outer.zzi());
        super.onAdFailedToLoad(error);
    }

    @Override
    public final void onAdLoaded() {
        zzea outer = this.zza;
        zzea.zze(outer).zzb(outer.zzi());
        super.onAdLoaded();
    }
}
