package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Starts the record of one ad request (zzfjw) for the batcher: zza with the caller's id, zzb
 * also with the request's type.
 */
public final class zzfjv {
    private zzfjv() {
    }

    public static zzfjw zza(Context context, int callerId) {
        return new zzfjy(context, callerId);
    }

    public static zzfjw zzb(Context context, int callerId, int requestType, com.google.android.gms.a00ds.internal.client.zzl request) {
        zzfjw record = zza(context, callerId);
        record.zzm(requestType);
        return record;
    }
}
