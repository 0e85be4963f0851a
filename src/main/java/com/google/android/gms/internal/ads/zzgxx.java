package com.google.android.gms.internal.ads;

/**
 * Marker of wire messages and their builders.
 */
public interface zzgxx {
}
