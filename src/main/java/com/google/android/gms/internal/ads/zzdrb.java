/*
 * Provider whose shared instance comes from zzdra. Each zzb returns a new, empty zzdqz.
 */
package com.google.android.gms.internal.ads;

public final class zzdrb implements zzhdp {

  public static zzdrb zza() {
    return zzdra.zza();
  }

  @Override
  public final Object zzb() {
    return new zzdqz();
  }
}
