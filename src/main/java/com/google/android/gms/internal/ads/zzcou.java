/*
 * Provider factory that returns a new zzcos on every zzb call; its static zza returns the shared
 * instance held by zzcot.
 */
package com.google.android.gms.internal.ads;

public final class zzcou implements zzhdp {
   public static zzcou zza() {
      return zzcot.zza();
   }

   @Override
   public final Object zzb() {
      return new zzcos();
   }
}
