package com.google.android.gms.internal.ads;

/**
 * zza: one in how many failed remote loads is reported (a sampling rate, so at least 1).
 */
public final class zzbfe {
    public static final zzbeh zza = zzbeh.zzb("gads:zzbfe.zza", 100L);

    private zzbfe() {
    }
}
