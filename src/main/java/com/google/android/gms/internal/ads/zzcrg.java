/*
 * Holds the single shared zzcrh, created when the class loads, and returns it from zza().
 */
package com.google.android.gms.internal.ads;

final class zzcrg {
   private static final zzcrh zza = new zzcrh();

   static zzcrh zza() {
      return zza;
   }
}
