package com.google.android.gms.a00ds.internal.client;

/**
 * One key/value pair of a native response (zzdnn.zzi, zzj): both are non-empty strings.
 */
public final class zzel {
    public final String zza;
    public final String zzb;

    public zzel(String key, String value) {
        this.zza = key;
        this.zzb = value;
    }
}
