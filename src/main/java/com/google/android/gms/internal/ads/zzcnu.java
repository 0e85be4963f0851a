/*
 * Provider factory that returns a fresh zzcak on every zzb call.
 */
package com.google.android.gms.internal.ads;

public final class zzcnu implements zzhdp {
   @Override
   public final Object zzb() {
      return new zzcak();
   }
}
