/*
 * Provider that derives a zzffk from a zzciw provider's Context through zzffk.zzd and passes it to
 * zzhdx.zzb before returning it.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzcno implements zzhdp {
   private final zzcnh zza;
   private final zzhec zzb;

   public zzcno(zzcnh module, zzhec provider) {
      this.zza = module;
      this.zzb = provider;
   }

   @Override
   public final zzffk zzb() {
      Context context = ((zzciw)this.zzb).zza();
      zzffk result = zzffk.zzd(context);
      zzhdx.zzb(result);
      return result;
   }
}
