package com.google.android.gms.internal.ads;

import java.util.UUID;

/**
 * A measurement session of the viewability library (its publishers, zzfmk, start it in the page
 * under its id, zzh): a new session has a new id.
 */
public final class zzflj {
    private final String zza = UUID.randomUUID().toString();

    public final String zzh() {
        return this.zza;
    }
}
