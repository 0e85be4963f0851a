/*
 * Holds one shared zzcny instance that every zza call returns.
 */
package com.google.android.gms.internal.ads;

final class zzcnx {
   private static final zzcny zza = new zzcny();

   static zzcny zza() {
      return zza;
   }
}
