/*
 * Mutable setting holder whose int starts at 2. zza sets it and returns the same instance for
 * chaining, and zzb reads it.
 */
package com.google.android.gms.internal.ads;

public final class zzfeb {
    private int zza = 2;
    
    static int zzb(zzfeb builder) {
        return builder.zza;
    }

    public final zzfeb zza(int level) {
        this.zza = level;
        return this;
    }
}
