package com.google.android.gms.internal.a00ds;

final class zzecw {
    /**
     * Single shared zzecx, created when this class initializes.
     */
    private static final zzecx zza = new zzecx();

    static zzecx zza() {
        return zza;
    }
}
