/*
 * Parameter handler that reads the value under one decoded key and, when it is non-empty, passes
 * the parsed boolean to the handler's zzb.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.Map;

public final class zzcox implements zzcof {
   private final zzfdt zza;

   public zzcox(zzfdt handler) {
      this.zza = handler;
   }

   @Override
   public final void zza(Map params) {
      String value = (String)params.get(decrypt_string.decrypt(new int[]{16118, 132, 147, 152, 146, 147, 132, 169, 159, 152, 169, 148, 132, 153, 129, 133, 147, 132}));
      // A missing or empty value returns without calling zzb, while non-boolean text such as "yes"
      // is parsed as false.
      if(!TextUtils.isEmpty(value)) {
         try {
            boolean enabled = Boolean.parseBoolean(value);
            zzfdt handler = this.zza;
            handler.zzb(enabled);
         } catch (Exception e) {
            String message = decrypt_string.decrypt(new int[]{7179, 66, 101, 125, 106, 103, 98, 111, 43, 121, 110, 101, 111, 110, 121, 84, 98, 101, 84, 105, 121, 100, 124, 120, 110, 121, 43, 120, 127, 106, 127, 110});
            throw new IllegalStateException(message, e);
         }
      }
   }
}
