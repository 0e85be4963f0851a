/*
 * Receives a loaded native ad and forwards it to zzdxh.zzg, together with the ad unit id and tag
 * fixed when this listener was built.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.nativead.NativeAd;

public final class zzdww implements NativeAd.OnNativeAdLoadedListener {
   public final zzdxh zza;
   public final String zzb;
   public final String zzc;

   public zzdww(zzdxh handler, String adUnitId, String tag) {
      this.zza = handler;
      this.zzb = adUnitId;
      this.zzc = tag;
   }

   @Override
   public final void onNativeAdLoaded(NativeAd nativeAd) {
      this.zza.zzg(this.zzb, nativeAd, this.zzc);
   }
}
