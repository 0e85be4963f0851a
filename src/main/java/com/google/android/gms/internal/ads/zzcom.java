/*
 * Provider that builds a zzcol around the zzdwn obtained from the wrapped provider.
 */
package com.google.android.gms.internal.ads;

public final class zzcom implements zzhdp {
   private final zzhec zza;

   public zzcom(zzhec provider) {
      this.zza = provider;
   }

   @Override
   public final Object zzb() {
      return new zzcol((zzdwn)this.zza.zzb());
   }
}
