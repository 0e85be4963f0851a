/*
 * Provider that returns one of two fixed strings from decrypt_string.decrypt, chosen by whether
 * the configuration mode is 3.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzdqh implements zzhdp {
  private final zzhec zza;

  public zzdqh(zzhec configurationProvider) {
    this.zza = configurationProvider;
  }

  @Override
  public final Object zzb() {
    // The provider must be a zzcxy, because it is cast before the mode is read. The chosen string
    // is produced again on every call.
    return ((zzcxy) zza).zza().zzo.zza == 3
        ? decrypt_string.decrypt(
            new int[] {
              10158, 220, 203, 217, 207, 220, 202, 203, 202, 241, 199, 192, 218, 203, 220, 221, 218,
              199, 218, 199, 207, 194
            })
        : decrypt_string.decrypt(
            new int[] {2311, 117, 98, 112, 102, 117, 99, 98, 99});
  }
}
