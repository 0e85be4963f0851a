/*
 * Immutable value holding a string, two zzbsd values that may be null, and a boolean, all set once
 * in the constructor.
 */
package com.google.android.gms.internal.ads;

import javax.annotation.Nullable;

public final class zzdrg {
  public final String zza;
  @Nullable public final zzbsd zzb;
  @Nullable public final zzbsd zzc;
  public final boolean zzd;

  public zzdrg(
      String url,
      @Nullable zzbsd primaryImage,
      @Nullable zzbsd secondaryImage,
      boolean isEnabled) {
    this.zza = url;
    this.zzb = primaryImage;
    this.zzc = secondaryImage;
    this.zzd = isEnabled;
  }
}
