/*
 * Provider factory that reads a String from the wrapped provider and wraps it in a new zzcbs.
 */
package com.google.android.gms.internal.ads;

public final class zzcnl implements zzhdp {
   private final zzhec zza;

   public zzcnl(zzhec provider) {
      this.zza = provider;
   }

   @Override
   public final Object zzb() {
      String value = (String)this.zza.zzb();
      return new zzcbs(value);
   }
}
