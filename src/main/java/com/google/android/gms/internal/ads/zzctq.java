package com.google.android.gms.internal.ads;

/**
 * What every loaded ad starts from (zzctr): the request with its parsed response (zzfeh) and the
 * response's ad item (zzfdu).
 */
public final class zzctq {
    public final zzfeh zza;
    public final zzfdu zzb;

    public zzctq(zzfeh requestAndResponse, zzfdu adItem) {
        this.zza = requestAndResponse;
        this.zzb = adItem;
    }
}
