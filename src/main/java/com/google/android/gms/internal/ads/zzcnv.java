/*
 * Holds one shared zzcnw instance that every zza call returns.
 */
package com.google.android.gms.internal.ads;

final class zzcnv {
   private static final zzcnw zza = new zzcnw();

   static zzcnw zza() {
      return zza;
   }
}
