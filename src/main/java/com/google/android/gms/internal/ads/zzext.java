package com.google.android.gms.internal.ads;

/** The request's package name from the small graph's module (zzexs). */
final class zzext {
    private zzext() {
    }

    static String zza(zzexs module) {
        return module.zza.zzd;
    }
}
