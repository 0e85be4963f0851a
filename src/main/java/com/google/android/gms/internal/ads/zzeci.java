package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * One HTTP request the SDK sends (zzeck): the address (zza), the timeout in milliseconds (zzb), the
 * headers (zzc), the body (zzd) with its content type (zze), and whether redirects are followed
 * (zzf).
 */
public final class zzeci {
    public final String zza;
    public final int zzb;
    public final Map zzc;
    public final byte[] zzd;
    public final String zze;
    public final boolean zzf;

    public zzeci(String url, int timeoutMs, Map headers, byte[] body, String contentType, boolean followRedirects) {
        this.zza = url;
        this.zzb = timeoutMs;
        this.zzc = headers;
        this.zzd = body;
        this.zze = contentType;
        this.zzf = followRedirects;
    }
}
