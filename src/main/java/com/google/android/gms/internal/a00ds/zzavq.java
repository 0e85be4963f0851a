package com.google.android.gms.internal.a00ds;

/**
 * Single-method callback that receives each zzavp value through zzbu.
 */
public interface zzavq {
    void zzbu(zzavp value);
}
