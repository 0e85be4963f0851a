package com.google.android.gms.internal.ads;

/**
 * Immutable holder of one int, set at construction and returned by zza().
 */
public final class zzcrb {
   private final int zza;

   public zzcrb(int tag) {
      this.zza = tag;
   }

   public final int zza() {
      return this.zza;
   }
}
