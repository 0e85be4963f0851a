/*
 * Provides the ad response's zzA string parsed as a JSONObject, reading the response from a zzcui
 * provider.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzcqw implements zzhdp {
   private final zzhec zza;

   public zzcqw(zzhec responseProvider) {
      this.zza = responseProvider;
   }

   // Yields null when the response's JSON cannot be parsed.
   @Override
   public final Object zzb() {
      // The provider is cast to zzcui and read through zza(), so any other provider type fails
      // here with ClassCastException.
      zzfdu response = ((zzcui)this.zza).zza();
      JSONObject json = null;

      try {
         json = new JSONObject(response.zzA);
         return json;
      } catch (JSONException e) {
         return json;
      }
   }
}
