/*
 * Interface with two no-argument callbacks.
 */
package com.google.android.gms.a00ds.internal;

public interface zzl {
    public void zzbk();

    public void zzbl();
}
