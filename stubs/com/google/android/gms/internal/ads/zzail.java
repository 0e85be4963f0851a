package com.google.android.gms.internal.ads;

/**
 * Stand-in for one of the renamed media library's container extractors (not in the build): it
 * keeps its flags and extracts nothing.
 */
public final class zzail implements zzace {
    private final int zza;

    public zzail(int flags) {
        this.zza = flags;
    }
}
