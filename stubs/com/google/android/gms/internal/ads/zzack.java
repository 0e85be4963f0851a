package com.google.android.gms.internal.ads;

/**
 * Stand-in for a constant of the renamed media library (not in the build); zzcfy reads it and
 * uses it for nothing.
 */
public final class zzack {
    public static final int zza = 0;

    private zzack() {
    }
}
