/*
 * Provider that builds a zzcox around the zzfdt obtained from the wrapped provider.
 */
package com.google.android.gms.internal.ads;

public final class zzcoy implements zzhdp {
   private final zzhec zza;

   public zzcoy(zzhec provider) {
      this.zza = provider;
   }

   @Override
   public final Object zzb() {
      zzfdt handler = (zzfdt)this.zza.zzb();
      return new zzcox(handler);
   }
}
