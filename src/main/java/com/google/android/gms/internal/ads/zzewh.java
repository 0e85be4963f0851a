package com.google.android.gms.internal.ads;

/** The app's application info, from the eager graph's module (zzewb). */
final class zzewh {
    private zzewh() {
    }

    static android.content.pm.ApplicationInfo zza(zzewb module) {
        return module.zza.zzc;
    }
}
