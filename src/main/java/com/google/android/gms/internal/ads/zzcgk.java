package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * zzcgl's request got a response code outside 200-299: the code (zzd) and the headers (zze).
 */
final class zzcgk extends zzhj {
    public final int zzd;
    public final Map zze;

    public zzcgk(int responseCode, Map headers, zzgv dataSpec, int step) {
        super("Response code: " + responseCode, dataSpec, 2004, step);
        this.zzd = responseCode;
        this.zze = headers;
    }
}
