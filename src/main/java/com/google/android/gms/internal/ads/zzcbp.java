/*
 * Single-method callback that turns one object into another; zzcbr applies it to instantiated
 * objects.
 */
package com.google.android.gms.internal.ads;

public interface zzcbp {
   Object zza(Object value);
}
