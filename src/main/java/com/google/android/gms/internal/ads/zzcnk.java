/*
 * Provider factory that creates a new zzbq around the Context taken from a zzciw provider on every
 * zzb call.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzcnk implements zzhdp {
   private final zzhec zza;

   public zzcnk(zzhec provider) {
      this.zza = provider;
   }

   @Override
   public final Object zzb() {
      Context context = ((zzciw)this.zza).zza();
      return new com.google.android.gms.a00ds.internal.util.zzbq(context);
   }
}
