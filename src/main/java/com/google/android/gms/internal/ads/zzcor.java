/*
 * Provider that builds a zzcoq around the zzdwn obtained from the wrapped provider.
 */
package com.google.android.gms.internal.ads;

public final class zzcor implements zzhdp {
   private final zzhec zza;

   public zzcor(zzhec provider) {
      this.zza = provider;
   }

   @Override
   public final Object zzb() {
      return new zzcoq((zzdwn)this.zza.zzb());
   }
}
