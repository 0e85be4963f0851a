/*
 * Dispatches config entries to handlers chosen by each entry's key. Handlers in the first map get
 * the entry's JSONObject unchanged, while handlers in the second get a flat map of string values
 * built from the object's top-level keys. A key present in both maps goes only to the first map's
 * handler, and keys found in neither are skipped.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class zzcod {
   private final Map zza;
   private final Map zzb;

   zzcod(Map jsonHandlers, Map paramsHandlers) {
      this.zza = jsonHandlers;
      this.zzb = paramsHandlers;
   }

   public final void zza(zzfeh config) throws Exception {
      // Entries are handled in list order, and an exception from any handler propagates out of
      // zza, so the entries after it are not processed.
      Iterator entries = ((List<zzfef>)config.zzb.zzc).iterator();

      while(entries.hasNext()) {
         zzfef entry = (zzfef)entries.next();
         if(this.zza.containsKey(entry.zza)) {
            ((zzcog)this.zza.get(entry.zza)).zza(entry.zzb);
         } else if(this.zzb.containsKey(entry.zza)) {
            zzcof handler = (zzcof)this.zzb.get(entry.zza);
            JSONObject data = entry.zzb;
            HashMap params = new HashMap();
            Iterator keys = data.keys();

            // Flatten the JSON object into string parameters.
            while(keys.hasNext()) {
               String key = (String)keys.next();
               String value = data.optString(key);
               if(value != null) {
                  params.put(key, value);
               }
            }

            handler.zza(params);
         }
      }

   }
}
