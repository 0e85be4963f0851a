/*
 * Accepts only 0 through 4; any other int returns false. zzapb hands it to zzaR as its verifier.
 */
package com.google.android.gms.internal.ads;

final class zzapc implements zzgwq {
  static final zzgwq zza = new zzapc();

  private zzapc() {}

  @Override
  public final boolean zza(int i) {
    return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
  }
}
