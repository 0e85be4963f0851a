package com.google.android.gms.a00ds.internal;

/**
 * The options an ad web view is made with (zzchh.zza, zzcgv.zzj); the graph hands on one set
 * (zza()) and an overlay's new web view takes its original's.
 */
public final class zza {
    private zza() {
    }

    public static zza zza() {
        return new zza();
    }
}
