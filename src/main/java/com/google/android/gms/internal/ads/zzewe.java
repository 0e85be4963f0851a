package com.google.android.gms.internal.ads;

/** The names the request carries, from the eager graph's module (zzewb). */
final class zzewe {
    private zzewe() {
    }

    static java.util.List zza(zzewb module) {
        return module.zza.zze;
    }
}
