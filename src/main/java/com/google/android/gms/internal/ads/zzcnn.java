/*
 * Provider factory that returns a fresh zzchh on every zzb call.
 */
package com.google.android.gms.internal.ads;

public final class zzcnn implements zzhdp {
   @Override
   public final Object zzb() {
      return new zzchh();
   }
}
