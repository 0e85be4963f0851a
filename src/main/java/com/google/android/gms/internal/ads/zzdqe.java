/*
 * Provider that picks one of two zzeli providers by a mode read from the configuration provider,
 * and returns what the chosen one produces.
 */
package com.google.android.gms.internal.ads;

public final class zzdqe implements zzhdp {
  private final zzhec zza;
  private final zzhec zzb;
  private final zzhec zzc;

  public zzdqe(
      zzhec firstProvider,
      zzhec secondProvider,
      zzhec configurationProvider) {
    this.zza = firstProvider;
    this.zzb = secondProvider;
    this.zzc = configurationProvider;
  }

  @Override
  public final Object zzb() {
    // The casts need zzc to be a zzcxy and zza and zzb to be zzeli. Otherwise a ClassCastException
    // is raised here.
    int value = ((zzcxy) zzc).zza().zzo.zza;
    // A mode of 0 is rejected before selection. For example, mode 1 uses zza, while mode 2 or 3
    // uses zzb.
    if (value == 0) {
      throw new NullPointerException();
    }
    // A value of 1 selects the first provider, any other value the second.
    return ((zzeli) (value - 1 != 0 ? zzb : zza)).zzb();
  }
}
