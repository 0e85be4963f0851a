/*
 * Single-method interface exposing a zzcbt object through zzn.
 */
package com.google.android.gms.internal.ads;

public interface zzcie {
    zzcbt zzn();
}
