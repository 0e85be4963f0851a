package com.google.android.gms.internal.ads;

/**
 * Receives the failure of a request.
 */
public interface zzane {
    void zza(zzanj error);
}
