package com.google.android.gms.internal.ads;

/**
 * Carries out one request of the request queue and returns the raw response; a failure throws
 * zzanj.
 */
public interface zzamt {
    zzamw zza(zzana request) throws zzanj;
}
