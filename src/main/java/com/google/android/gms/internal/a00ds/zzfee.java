package com.google.android.gms.internal.a00ds;

/**
 * Holds the request configuration paired with a response in zzfeh.
 */
public final class zzfee {
    public final zzfeq zza;

    public zzfee(zzfeq requestConfig) {
        this.zza = requestConfig;
    }
}
