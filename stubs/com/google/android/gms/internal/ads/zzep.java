package com.google.android.gms.internal.ads;

/**
 * Stand-in for the renamed media library's handler message type (not in the build): zza sends it.
 */
public interface zzep {
    void zza();
}
