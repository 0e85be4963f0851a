package com.google.android.gms.a00ds;

import com.google.android.gms.a00ds.internal.client.zzdn;

/**
 * What the ad server answered to a load, over the client's response info (zzdn).
 */
public final class ResponseInfo {
    private final zzdn zza;

    private ResponseInfo(zzdn responseInfo) {
        this.zza = responseInfo;
    }

    /**
     * Null when the client gave no response info.
     */
    public static ResponseInfo zza(zzdn responseInfo) {
        return responseInfo == null ? null : new ResponseInfo(responseInfo);
    }

    /** The client's response info this wraps. */
    public final zzdn zzc() {
        return this.zza;
    }
}
