package com.google.android.gms.internal.ads;

/**
 * A value that may be absent: zzd wraps one (null for absent), zzb gives it or the default.
 */
public final class zzftu {
    private final Object zza;

    private zzftu(Object value) {
        this.zza = value;
    }

    public static zzftu zzd(Object value) {
        return new zzftu(value);
    }

    public final Object zzb(Object defaultValue) {
        return this.zza != null ? this.zza : defaultValue;
    }
}
