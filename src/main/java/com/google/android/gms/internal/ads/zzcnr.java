/*
 * Holds one shared zzcns instance that every zza call returns.
 */
package com.google.android.gms.internal.ads;

final class zzcnr {
   private static final zzcns zza = new zzcns();

   static zzcns zza() {
      return zza;
   }
}
