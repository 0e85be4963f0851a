/*
 * Stateless singleton implementing zzn; because the constructor is private, zzcp.zza is its only
 * instance.
 */
package com.google.android.gms.internal.ads;

public final class zzcp implements zzn {
   public static final zzcp zza = new zzcp();

   private zzcp() {
   }
}
