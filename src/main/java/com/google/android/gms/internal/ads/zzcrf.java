/*
 * Provider that returns the constant zzayz.zzk; zza() hands out the shared instance held by zzcre.
 */
package com.google.android.gms.internal.ads;

public final class zzcrf implements zzhdp {
   public static zzcrf zza() {
      return zzcre.zza();
   }

   @Override
   public final Object zzb() {
      zzayz value = zzayz.zzk;
      zzhdx.zzb(value);
      return value;
   }
}
