package com.google.android.gms.internal.ads;

// Shared callback instance that does nothing.
public final class zzbnn implements zzcch {
  /**
   * The private constructor makes zza the only instance, shared by every caller.
   */
  public static final zzbnn zza = new zzbnn();

  private zzbnn() {}

  @Override
  public final void zza() {}
}
