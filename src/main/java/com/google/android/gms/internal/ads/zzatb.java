package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * Keeps the call stack the app last reported (zzase.zzn) while the zzcx flag is on: its depth
 * goes with the click signal.
 */
public final class zzatb {
    private volatile int zza = -1;

    public final void zzb(List stack) {
        this.zza = stack == null ? -1 : stack.size();
    }

    /** The depth of the last reported stack, -1 before the first. */
    public final int zza() {
        return this.zza;
    }
}
