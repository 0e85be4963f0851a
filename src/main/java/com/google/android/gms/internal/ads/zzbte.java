/*
 * Receives a loaded native ad as a zzbif, wraps it in a zzbsx and hands it to the
 * OnNativeAdLoadedListener; every callback builds a new wrapper.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.nativead.NativeAd;

public final class zzbte extends zzbhv {
    private final NativeAd.OnNativeAdLoadedListener zza;

    public zzbte(NativeAd.OnNativeAdLoadedListener listener) {
        this.zza = listener;
    }

    @Override
    public final void zze(zzbif nativeAd) {
        zzbsx nativeAdAd = new zzbsx(nativeAd);
        zza.onNativeAdLoaded(nativeAdAd);
    }
}
