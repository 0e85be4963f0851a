package com.google.android.gms.internal.a00ds;

/**
 * A single no-argument callback. No implementation appears here.
 */
public interface zzejq {
    void zzq();
}
