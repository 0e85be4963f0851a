package com.google.android.gms.internal.ads;

/**
 * Converts the stored numbers of a repeated enum field; the implementations add nothing to it.
 */
public interface zzgws {
}
