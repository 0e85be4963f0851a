/*
 * Keeps a mode value that the zzfms receiver updates, and reports it only when zzfmp.zza() returns
 * zzfll.zza; zza(ctx) must run first or the value never changes.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.IntentFilter;

import com.common.decrypt_string;

public final class zzfmt {
  /**
   * Starts at 2, the same value zzb returns in every other case.
   */
  private static int zza = 2;

  public static void zza(Context ctx) {
    IntentFilter filter = new IntentFilter(decrypt_string.decrypt(new int[]{58531, 194, 205, 199, 209, 204, 202, 199, 141, 206, 198, 199, 202, 194, 141, 194, 192, 215, 202, 204, 205, 141, 235, 231, 238, 234, 252, 226, 246, 231, 234, 236, 252, 243, 239, 246, 228}));
    ctx.registerReceiver(new zzfms(), filter);
  }

  public static int zzb() {
    zzfll ui_mode = zzfmp.zza();
    if (ui_mode == zzfll.zza)
      return zza;
    // Any state other than zzfll.zza reports 2, whatever was stored.
    return 2;
  }
  
  static void zzc(int new_mode) {
    zza = new_mode;
  }
}
