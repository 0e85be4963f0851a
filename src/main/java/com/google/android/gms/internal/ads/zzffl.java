package com.google.android.gms.internal.ads;

/**
 * Load bookkeeping of the ad loaders (zzenu, zzfag): zza marks whether the load under way comes from
 * a test device (the request's zzf); zzb logs a load's failure with its code and where it happened,
 * with the cause's stack for a test device's load.
 */
public final class zzffl {
    private static volatile boolean zza;

    private zzffl() {
    }

    public static void zza(android.content.Context context, boolean testDevice) {
        zza = testDevice;
    }

    public static void zzb(int code, Throwable cause, String where) {
        String message = where + ": ad load failed, code " + code + ".";
        if (zza) {
            zzcbn.zzh(message, cause);
        } else {
            zzcbn.zzi(message);
        }
    }
}
