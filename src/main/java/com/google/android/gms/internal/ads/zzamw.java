package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * The raw response of a request: status code, body, headers, whether the server answered "not
 * modified", and the time the network took in milliseconds.
 */
public class zzamw {
    public final int zza;
    public final byte[] zzb;
    public final Map zzc;
    public final boolean zzd;
    public final long zze;

    public zzamw(int statusCode, byte[] body, Map headers, boolean notModified, long networkTimeMs) {
        this.zza = statusCode;
        this.zzb = body;
        this.zzc = headers;
        this.zzd = notModified;
        this.zze = networkTimeMs;
    }
}
