package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * The answer to a request sent for the ad page: status code (zza), headers by name with their
 * values (zzb), body (zzc, may be null) and how long it took in ms (zzd). zzebz and zzebu write it
 * as JSON.
 */
public final class zzecj {
    public final int zza;
    public final Map zzb;
    public final String zzc;
    public final long zzd;

    public zzecj(int statusCode, Map headers, String body, long latencyMillis) {
        this.zza = statusCode;
        this.zzb = headers;
        this.zzc = body;
        this.zzd = latencyMillis;
    }
}
