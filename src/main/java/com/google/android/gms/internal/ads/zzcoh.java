/*
 * Parameter handler that reads the value under one decoded key, parses it as a boolean and passes
 * the result to zzx on the settings object.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.Map;

public final class zzcoh implements zzcof {
   private final com.google.android.gms.a00ds.internal.util.zzg zza;

   public zzcoh(com.google.android.gms.a00ds.internal.util.zzg settings) {
      this.zza = settings;
   }

   @Override
   public final void zza(Map params) {
      // Boolean.parseBoolean is true only for "true" in any letter case, so a missing key or any
      // other text passes false to zzx.
      boolean enabled = Boolean.parseBoolean((String)params.get(decrypt_string.decrypt(new int[]{6708, 87, 91, 90, 64, 81, 90, 64, 107, 65, 70, 88, 107, 91, 68, 64, 81, 80, 107, 91, 65, 64})));
      this.zza.zzx(enabled);
   }
}
