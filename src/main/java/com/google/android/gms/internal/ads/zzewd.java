package com.google.android.gms.internal.ads;

/** The calling app's uid, from the eager graph's module (zzewb). */
final class zzewd {
    private zzewd() {
    }

    static int zza(zzewb module) {
        return module.zzb;
    }
}
