/*
 * Provider that takes the settings object from a zzciu provider and wraps it in a new zzcoj.
 */
package com.google.android.gms.internal.ads;

public final class zzcok implements zzhdp {
   private final zzhec zza;

   public zzcok(zzhec provider) {
      this.zza = provider;
   }

   @Override
   public final Object zzb() {
      com.google.android.gms.a00ds.internal.util.zzg settings = ((zzciu)this.zza).zzb();
      return new zzcoj(settings);
   }
}
