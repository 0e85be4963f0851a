/*
 * Declares one callback, zza, which takes no arguments and returns nothing.
 */
package com.google.android.gms.internal.ads;

public interface zzbfm {
   void zza();
}
