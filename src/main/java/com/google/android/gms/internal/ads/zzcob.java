/*
 * Provider whose zzb hands back the object obtained from zzt.zzn() on each call.
 */
package com.google.android.gms.internal.ads;

public final class zzcob implements zzhdp {
   private final zzcnh zza;

   public zzcob(zzcnh module) {
      this.zza = module;
   }

   @Override
   public final Object zzb() {
      return com.google.android.gms.a00ds.internal.zzt.zzn();
   }
}
