/*
 * Builds the set of listener entries for a dependency graph. It takes a zzcql from the first
 * provider and pairs it with the shared executor zzcca.zza in one zzdfw. The result is a
 * one-element set when the JSON provider yields an object and an empty set otherwise; the second
 * provider is stored but not read.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class zzcqt implements zzhdp {
   private final zzhec zza;
   private final zzhec zzb;
   private final zzhec zzc;

   public zzcqt(zzhec adProvider, zzhec configProvider, zzhec jsonProvider) {
      this.zza = adProvider;
      this.zzb = configProvider;
      this.zzc = jsonProvider;
   }

   @Override
   public final Object zzb() {
      zzcql listener = (zzcql)this.zza.zzb();
      zzgbl executor = zzcca.zza;
      zzhdx.zzb(executor);
      Set set;
      // The listener is fetched before this check even when the JSON is null and the set ends up
      // empty.
      if ((JSONObject)this.zzc.zzb() == null) {
         set = Collections.emptySet();
      } else {
         set = Collections.singleton(new zzdfw(listener, executor));
      }

      zzhdx.zzb(set);
      return set;
   }
}
