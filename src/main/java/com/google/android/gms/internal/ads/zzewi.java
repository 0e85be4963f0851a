package com.google.android.gms.internal.ads;

/** The app's package info, from the eager graph's module (zzewb). */
final class zzewi {
    private zzewi() {
    }

    static android.content.pm.PackageInfo zza(zzewb module) {
        return module.zza.zzf;
    }
}
