/*
 * Callback interface with one method, zzq, that takes nothing and returns nothing.
 */
package com.google.android.gms.internal.ads;

public interface zzejq {
    void zzq();
}
