package com.google.android.gms.internal.ads;

import java.util.UUID;

/**
 * The SDK's session in this process (zzcaw.zzh()): an id made once, when the SDK's state is made,
 * that the signal timing events (zzevb.zzb) carry so that the events of one process can be told
 * apart from those of another.
 */
public final class zzcau {
    private final String zza = UUID.randomUUID().toString();

    public final String zzd() {
        return this.zza;
    }
}
