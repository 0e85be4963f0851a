/*
 * Provider that builds a zzcov from the Context of a zzciw provider.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzcow implements zzhdp {
   private final zzhec zza;

   public zzcow(zzhec provider) {
      this.zza = provider;
   }

   @Override
   public final Object zzb() {
      Context context = ((zzciw)this.zza).zza();
      return new zzcov(context);
   }
}
