/*
 * Holds one shared zzdrb, created when the class loads and returned by zza.
 */
package com.google.android.gms.internal.ads;

final class zzdra {
  private static final zzdrb zza = new zzdrb();

  static zzdrb zza() {
    return zza;
  }
}
