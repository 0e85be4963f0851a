package com.google.android.gms.internal.a00ds;

/**
 * Holds the one shared zzcns, created when this class loads.
 */
final class zzcnr {
   private static final zzcns zza = new zzcns();

   static zzcns zza() {
      return zza;
   }
}
