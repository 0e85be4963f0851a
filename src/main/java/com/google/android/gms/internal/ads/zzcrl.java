/*
 * Factory for zzcrj: static zza passes its arguments to the constructor in the same order. The
 * instance method zzb() throws NullPointerException, so zzcrj objects come only from zza.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzcrl implements zzhdp {
   public static zzcrj zza(zzctq base, Context context, zzcgv adView, int requestedOrientation, zzcqy eventLogger, zzdig overlayLauncher, zzdfi overlayTracker, zzcyu listener, zzcba adConfig) {
      return new zzcrj(base, context, adView, requestedOrientation, eventLogger, overlayLauncher, overlayTracker, listener, adConfig);
   }

   @Override
   public final Object zzb() {
      throw null;
   }
}
