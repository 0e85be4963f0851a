package com.google.android.gms.internal.ads;

/** One item of an ad response (the ad the web view shows, zzcgv.zzD): its request id and format. */
public final class zzfdu {
    public final String zzx;
    public final String zzao;

    public zzfdu(String requestId, String format) {
        this.zzx = requestId;
        this.zzao = format;
    }
}
