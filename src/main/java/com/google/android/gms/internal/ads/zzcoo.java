/*
 * Parameter handler that, when flag zzjJ is enabled, requests topics from the source with true and
 * attaches zzcon as the fallback for Throwable; it never reads params.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

final class zzcoo implements zzcof {
   private final zzeft zza;

   zzcoo(zzeft topicsSource) {
      this.zza = topicsSource;
   }

   @Override
   public final void zza(Map params) {
      zzbcu flag = zzbdc.zzjJ;
      if(((Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)).booleanValue()) {
         zzgbb.zzf(zzgas.zzu(this.zza.zza(true)), Throwable.class, zzcon.zza, zzcca.zza);
      }
   }
}
