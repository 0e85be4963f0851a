package com.google.android.gms.internal.ads;

/** A response item's share info (zzfdu.zzae): whether it is on (zza) and its value (zzb). */
public final class zzbtv {
    public final boolean zza;
    public final String zzb;

    public zzbtv(boolean enabled, String value) {
        this.zza = enabled;
        this.zzb = value;
    }
}
