/*
 * Parameter handler that reads the value under one decoded key, parses it as a boolean and passes
 * the result to zzz on the settings object.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.Map;

public final class zzcoj implements zzcof {
   private final com.google.android.gms.a00ds.internal.util.zzg zza;

   public zzcoj(com.google.android.gms.a00ds.internal.util.zzg settings) {
      this.zza = settings;
   }

   @Override
   public final void zza(Map params) {
      // A missing key gives null, which Boolean.parseBoolean turns into false, so zzz is called on
      // every invocation, even without the key.
      boolean enabled = Boolean.parseBoolean((String)params.get(decrypt_string.decrypt(new int[]{4473, 26, 22, 23, 13, 28, 23, 13, 38, 15, 28, 11, 13, 16, 26, 24, 21, 38, 22, 9, 13, 28, 29, 38, 22, 12, 13})));
      this.zza.zzz(enabled);
   }
}
