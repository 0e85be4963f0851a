package com.google.android.gms.internal.ads;

/** Provider of a loaded ad's tag (the event dispatch zzcxe logs under it, zzcxf). */
public final class zzcuj implements zzhdp {
    private final String zza;

    public zzcuj(String tag) {
        this.zza = tag;
    }

    public final String zza() {
        zzhdx.zzb(this.zza);
        return this.zza;
    }

    @Override
    public final Object zzb() {
        return zza();
    }
}
