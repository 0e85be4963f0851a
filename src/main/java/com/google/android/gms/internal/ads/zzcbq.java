/*
 * Checked exception that carries the cause when zzcbr fails to load or instantiate.
 */
package com.google.android.gms.internal.ads;

public final class zzcbq extends Exception {
   public zzcbq(Throwable cause) {
      super(cause);
   }
}
