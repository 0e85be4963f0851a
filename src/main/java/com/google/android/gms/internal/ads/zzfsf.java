package com.google.android.gms.internal.ads;

/** An answer of the overlay display service: its code (zza) and the session it names (zzb). */
public final class zzfsf {
    private final int zza;
    private final String zzb;

    public zzfsf(int code, String session) {
        this.zza = code;
        this.zzb = session;
    }

    public final int zza() {
        return this.zza;
    }

    public final String zzb() {
        return this.zzb;
    }
}
