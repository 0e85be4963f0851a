package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

/**
 * Provider whose zzb() decodes and returns a fixed string on each call; zza() returns the shared
 * instance held by zzcrg.
 */
public final class zzcrh implements zzhdp {
   public static zzcrh zza() {
      return zzcrg.zza();
   }

   @Override
   public final Object zzb() {
      return decrypt_string.decrypt(new int[]{52785, 80, 65, 65, 110, 94, 65, 84, 95, 110, 80, 85});
   }
}
