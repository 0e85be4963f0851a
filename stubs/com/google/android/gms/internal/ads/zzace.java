package com.google.android.gms.internal.ads;

/**
 * Stand-in for the renamed media library's extractor type (not in the build); nothing calls its
 * members.
 */
public interface zzace {
}
