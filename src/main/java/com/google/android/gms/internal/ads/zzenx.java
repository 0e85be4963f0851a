package com.google.android.gms.internal.ads;

/**
 * An ad manager whose ads present themselves where they load: of a loaded ad it keeps only the
 * response info (zzenw, under the manager's monitor); nothing in the files reads it back.
 */
public final class zzenx {
    private zzctp zza;

    static void zzc(zzenx manager, zzctp responseInfo) {
        manager.zza = responseInfo;
    }
}
