/*
 * Callback taking an int and a long, with a variant that adds a String.
 */
package com.google.android.gms.internal.ads;

public interface zzfow {
    void zza(int i, long j);

    void zzb(int i, long j, String str);
}
