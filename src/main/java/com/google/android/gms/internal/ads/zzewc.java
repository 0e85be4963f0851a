package com.google.android.gms.internal.ads;

/** The request's package name, from the eager graph's module (zzewb). */
final class zzewc {
    private zzewc() {
    }

    static String zza(zzewb module) {
        return module.zza.zzd;
    }
}
