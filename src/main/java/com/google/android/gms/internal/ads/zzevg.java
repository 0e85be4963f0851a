package com.google.android.gms.internal.ads;

/** Concrete provider for {@code zzevf}. */
public final class zzevg implements zzhdp {
  private final zzhec zza;
  private final zzhec zzb;

  public zzevg(
      zzhec executorProvider, zzhec contextProvider) {
    this.zza = executorProvider;
    this.zzb = contextProvider;
  }

  /** Returns the zzevf created with the provided dependencies. */
  @Override
  public final zzevf zzb() {
    // The executor always comes from zzcca.zza. The zzb provider must be a zzciw to supply the
    // context.
    zzgbl executor = zzcca.zza;
    zzhdx.zzb(executor);
    return new zzevf(
        executor,
        ((zzciw) zzb).zza());
  }
}
