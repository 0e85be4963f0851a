package com.google.android.gms.internal.ads;

/**
 * Receives the parsed result of a request.
 */
public interface zzanf {
    void zza(Object response);
}
