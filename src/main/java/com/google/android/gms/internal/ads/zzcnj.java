/*
 * Provider factory that builds a new zzfoe from the Context of a zzciw provider and the value
 * returned by zzt.zzt().zzb().
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzcnj implements zzhdp {
   private final zzhec zza;

   public zzcnj(zzhec provider) {
      this.zza = provider;
   }

   @Override
   public final Object zzb() {
      Context context = ((zzciw)this.zza).zza();
      return new zzfoe(context, com.google.android.gms.a00ds.internal.zzt.zzt().zzb());
   }
}
