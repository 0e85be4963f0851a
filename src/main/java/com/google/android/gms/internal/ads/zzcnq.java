/*
 * Provider factory that returns a fresh zzaxs on every zzb call.
 */
package com.google.android.gms.internal.ads;

public final class zzcnq implements zzhdp {
   @Override
   public final Object zzb() {
      return new zzaxs();
   }
}
