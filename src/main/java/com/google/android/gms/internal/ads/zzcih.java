/*
 * Single-method interface whose zza takes no arguments and returns nothing.
 */
package com.google.android.gms.internal.ads;

public interface zzcih {
    void zza();
}
