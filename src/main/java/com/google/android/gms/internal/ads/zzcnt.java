/*
 * Holds one shared zzcnu instance that every zza call returns.
 */
package com.google.android.gms.internal.ads;

final class zzcnt {
   private static final zzcnu zza = new zzcnu();

   static zzcnu zza() {
      return zza;
   }
}
