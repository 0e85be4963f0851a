/*
 * Callback interface whose single method receives a zzavp value.
 */
package com.google.android.gms.internal.ads;

public interface zzavq {
    void zzbu(zzavp value);
}
