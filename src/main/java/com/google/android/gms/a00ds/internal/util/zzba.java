package com.google.android.gms.a00ds.internal.util;

/**
 * A failure carried back from its parcel form (zzbb.zza): the message and the error code that
 * zzbb.zzb took from a throwable.
 */
public final class zzba extends Exception {
    public final int zza;

    public zzba(String message, int code) {
        super(message);
        this.zza = code;
    }
}
