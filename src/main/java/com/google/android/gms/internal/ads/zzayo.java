/*
 * Callback interface with a single method receiving a zzbae value.
 */
package com.google.android.gms.internal.ads;

public interface zzayo {
    void zza(zzbae value);
}
