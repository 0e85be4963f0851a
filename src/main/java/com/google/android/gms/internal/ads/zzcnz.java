/*
 * Holds one shared zzcoa instance that every zza call returns.
 */
package com.google.android.gms.internal.ads;

final class zzcnz {
   private static final zzcoa zza = new zzcoa();

   static zzcoa zza() {
      return zza;
   }
}
