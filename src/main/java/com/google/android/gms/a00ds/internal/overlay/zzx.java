/*
 * Callback contract with one method taking an int and one taking a boolean.
 */
package com.google.android.gms.a00ds.internal.overlay;

public interface zzx {
    void zzb(int value);

    void zza(boolean flag);
}
