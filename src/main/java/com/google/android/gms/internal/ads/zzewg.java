package com.google.android.gms.internal.ads;

/** The SDK's version info, from the eager graph's module (zzewb). */
final class zzewg {
    private zzewg() {
    }

    static zzcbt zza(zzewb module) {
        return module.zza.zzb;
    }
}
