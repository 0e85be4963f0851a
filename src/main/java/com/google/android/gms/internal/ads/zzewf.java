package com.google.android.gms.internal.ads;

/** The ad's size, from the eager graph's module (zzewb). */
final class zzewf {
    private zzewf() {
    }

    static zzfgk zza(zzewb module) {
        return module.zza.zzi;
    }
}
