/*
 * Pairs a zzfma owner with a growing list of strings: the constructor adds the first string and
 * zzc appends more.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class zzfmx {
  private final ArrayList zzb = new ArrayList();
  private final zzfma zza;

  public zzfmx(zzfma owner, String text) {
    this.zza = owner;
    this.zzb.add(text);
  }
  
  public final zzfma zza() {
    return this.zza;
  }
  
  /**
   * Returns the live list, so changes made by callers show up here.
   */
  public final ArrayList zzb() {
    return this.zzb;
  }
  
  public final void zzc(String text) {
    this.zzb.add(text);
  }
}
