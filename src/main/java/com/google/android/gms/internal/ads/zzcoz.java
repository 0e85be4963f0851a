/*
 * JSON handler that reads a long and two booleans from the payload, reduces the booleans to a
 * state of -1, 1 or 0, and passes the state and the long to the listener's zzb.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import org.json.JSONObject;

final class zzcoz implements zzcog {
   private final zzbyu zza;

   zzcoz(zzbyu listener) {
      this.zza = listener;
   }

   @Override
   public final void zza(JSONObject data) {
      // optLong yields 0 when the key is missing or its value is not numeric.
      long value = data.optLong(decrypt_string.decrypt(new int[]{43207, 179, 174, 170, 162, 180, 179, 166, 170, 183}));
      String firstKey = decrypt_string.decrypt(new int[]{47019, 197, 219, 202, 244, 217, 206, 216, 206, 223});
      // -1 if the first flag is set, otherwise 1 if the second one is, else 0.
      int state;
      // For example, when both flags are true the state is -1, and when both are missing
      // optBoolean gives false, so the state is 0.
      if(data.optBoolean(firstKey)) {
         state = -1;
      } else if(data.optBoolean(decrypt_string.decrypt(new int[]{18992, 94, 64, 81}))) {
         state = 1;
      } else {
         state = 0;
      }

      this.zza.zzb(state, value);
   }
}
