/*
 * Holds one shared zzcnq instance that every zza call returns.
 */
package com.google.android.gms.internal.ads;

final class zzcnp {
   private static final zzcnq zza = new zzcnq();

   static zzcnq zza() {
      return zza;
   }
}
