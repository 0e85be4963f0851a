/*
 * Holds the single shared zzcrf, created when the class loads, and returns it from zza().
 */
package com.google.android.gms.internal.ads;

final class zzcre {
   private static final zzcrf zza = new zzcrf();

   static zzcrf zza() {
      return zza;
   }
}
