/*
 * Provider that takes a zzbyu from a zzcni provider and wraps it in a new zzcoz.
 */
package com.google.android.gms.internal.ads;

public final class zzcpa implements zzhdp {
   private final zzhec zza;

   public zzcpa(zzhec provider) {
      this.zza = provider;
   }

   @Override
   public final Object zzb() {
      zzbyu listener = ((zzcni)this.zza).zzb();
      return new zzcoz(listener);
   }
}
