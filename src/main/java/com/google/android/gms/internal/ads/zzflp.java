package com.google.android.gms.internal.ads;

/**
 * The SDK that measures its ads in a session (zzflh.zze): its name (zzb) and version (zzc) go to the
 * page with the session's start.
 */
public final class zzflp {
    private final String zza;
    private final String zzd;

    public zzflp(String name, String version) {
        this.zza = name;
        this.zzd = version;
    }

    public final String zzb() {
        return this.zza;
    }

    public final String zzc() {
        return this.zzd;
    }
}
