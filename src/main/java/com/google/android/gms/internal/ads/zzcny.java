/*
 * Provider factory that returns a fresh zzcan on every zzb call.
 */
package com.google.android.gms.internal.ads;

public final class zzcny implements zzhdp {
   @Override
   public final Object zzb() {
      return new zzcan();
   }
}
