/*
 * Parameter handler that reads a mode string and maps it to one of three zzdwj states, which it
 * passes to the store's zzl; a missing or empty mode returns without touching the store.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.Map;

public final class zzcol implements zzcof {
   private final zzdwn zza;

   zzcol(zzdwn store) {
      this.zza = store;
   }

   @Override
   public final void zza(Map params) {
      String mode = (String)params.get(decrypt_string.decrypt(new int[]{15610, 157, 159, 137, 142, 143, 136, 159}));
      if(!TextUtils.isEmpty(mode)) {
         zzdwn store;
         zzdwj state;
         int index;
         // Match the mode against the two known values; anything else falls back to zzdwj.zza.
         switch(mode.hashCode()) {
         // The hashCode switch only narrows the candidates and equals confirms the match, so a
         // different string that shares one of these hashes still ends up with index -1.
         case 97520651:
            index = mode.equals(decrypt_string.decrypt(new int[]{16124, 154, 144, 149, 159, 151})) ? 1 : -1;
            break;
         case 109399814:
            index = mode.equals(decrypt_string.decrypt(new int[]{45, 94, 69, 76, 70, 72})) ? 0 : -1;
            break;
         default:
            index = -1;
         }

         switch(index) {
         case 0:
            store = this.zza;
            state = zzdwj.zzb;
            break;
         case 1:
            store = this.zza;
            state = zzdwj.zzc;
            break;
         default:
            store = this.zza;
            state = zzdwj.zza;
         }

         // This is reached for every non-empty mode, so both a recognized value and an unknown one
         // call zzl exactly once.
         store.zzl(state);
      }
   }
}
