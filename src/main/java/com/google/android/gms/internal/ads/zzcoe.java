/*
 * Provider that fetches two handler maps from zzhdt providers and builds a zzcod; the first map
 * receives raw JSONObject payloads and the second receives flattened string maps, so the argument
 * order decides which form each handler gets.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class zzcoe implements zzhdp {
   private final zzhec zza;
   private final zzhec zzb;

   public zzcoe(zzhec jsonHandlersProvider, zzhec paramsHandlersProvider) {
      this.zza = jsonHandlersProvider;
      this.zzb = paramsHandlersProvider;
   }

   @Override
   public final zzcod zzb() {
      Map jsonHandlers = ((zzhdt)this.zza).zzb();
      Map paramsHandlers = ((zzhdt)this.zzb).zzb();
      return new zzcod(jsonHandlers, paramsHandlers);
   }
}
