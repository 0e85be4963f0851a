/*
 * Holds one shared zzcnn instance that every zza call returns.
 */
package com.google.android.gms.internal.ads;

final class zzcnm {
   private static final zzcnn zza = new zzcnn();

   static zzcnn zza() {
      return zza;
   }
}
