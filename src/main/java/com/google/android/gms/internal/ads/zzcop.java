/*
 * Provider that takes a zzeft from a zzefu provider and wraps it in a new zzcoo.
 */
package com.google.android.gms.internal.ads;

public final class zzcop implements zzhdp {
   private final zzhec zza;

   public zzcop(zzhec provider) {
      this.zza = provider;
   }

   @Override
   public final Object zzb() {
      zzeft topicsSource = ((zzefu)this.zza).zzb();
      return new zzcoo(topicsSource);
   }
}
