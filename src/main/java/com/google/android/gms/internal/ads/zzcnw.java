/*
 * Provider factory that returns a fresh zzbtt on every zzb call.
 */
package com.google.android.gms.internal.ads;

public final class zzcnw implements zzhdp {
   @Override
   public final Object zzb() {
      return new zzbtt();
   }
}
