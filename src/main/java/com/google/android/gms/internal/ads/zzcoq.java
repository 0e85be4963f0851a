/*
 * JSON handler that forwards a non-null payload to the store's zzm only while flag zziZ is
 * enabled; otherwise the payload is dropped.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class zzcoq implements zzcog {
   private final zzdwn zza;

   zzcoq(zzdwn store) {
      this.zza = store;
   }

   @Override
   public final void zza(JSONObject data) {
      if(data != null) {
         zzbcu flag = zzbdc.zziZ;
         if(((Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)).booleanValue()) {
            this.zza.zzm(data);
         }
      }

   }
}
