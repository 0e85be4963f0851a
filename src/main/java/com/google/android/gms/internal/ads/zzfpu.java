package com.google.android.gms.internal.ads;

/**
 * One event for the signal log (zzfpv.zza): its type and, when set, its subtype; zzc writes it.
 */
public final class zzfpu {
    private final zzfpv zza;
    private final byte[] zzb;
    private int zzc;
    private int zzd = -1;

    zzfpu(zzfpv log, byte[] payload) {
        this.zza = log;
        this.zzb = payload;
    }

    public final zzfpu zza(int eventType) {
        this.zzc = eventType;
        return this;
    }

    public final zzfpu zzb(int eventSubtype) {
        this.zzd = eventSubtype;
        return this;
    }

    public final void zzc() {
        this.zza.zzb(this.zzc, this.zzd, this.zzb);
    }
}
