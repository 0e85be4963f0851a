/*
 * Provider factory that returns a fresh zzaye on every zzb call.
 */
package com.google.android.gms.internal.ads;

public final class zzcns implements zzhdp {
   @Override
   public final Object zzb() {
      return new zzaye();
   }
}
