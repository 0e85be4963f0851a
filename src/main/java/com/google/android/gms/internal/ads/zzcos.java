/*
 * Parameter handler that, when flag zzjJ is enabled and params is not empty, reads one decoded key
 * and passes its boolean value to zzI on the shared settings object from zzt.zzo().zzi().
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.Map;

final class zzcos implements zzcof {
   @Override
   public final void zza(Map params) {
      zzbcu flag = zzbdc.zzjJ;
      if(((Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)).booleanValue() && !params.isEmpty()) {
         String key = decrypt_string.decrypt(new int[]{26590, 183, 173, 129, 170, 177, 174, 183, 189, 173, 129, 191, 186, 129, 174, 187, 172, 173, 177, 176, 191, 178, 183, 164, 191, 170, 183, 177, 176, 129, 191, 178, 178, 177, 169, 187, 186});
         String value = (String)params.get(key);
         // An absent or empty value skips the update, so the setting keeps its previous value
         // instead of being forced to false.
         if(!TextUtils.isEmpty(value)) {
            boolean enabled = Boolean.parseBoolean(value);
            com.google.android.gms.a00ds.internal.zzt.zzo().zzi().zzI(enabled);
         }
      }

   }
}
