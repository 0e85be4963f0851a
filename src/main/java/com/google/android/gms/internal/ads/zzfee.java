/*
 * Holds the zzfeq passed to its constructor, and zzfeh pairs it with a zzfeg.
 */
package com.google.android.gms.internal.ads;

public final class zzfee {
    public final zzfeq zza;

    public zzfee(zzfeq requestConfig) {
        this.zza = requestConfig;
    }
}
