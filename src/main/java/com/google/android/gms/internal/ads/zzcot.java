/*
 * Holds one shared zzcou instance that every zza call returns.
 */
package com.google.android.gms.internal.ads;

final class zzcot {
   private static final zzcou zza = new zzcou();

   static zzcou zza() {
      return zza;
   }
}
