/*
 * Single-method, no-argument callback contract that implementers use to signal back.
 */
package com.google.android.gms.a00ds.internal.overlay;

public interface zzz {
    void zzg();
}
