package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * A listener and the executor it is to be told on.
 */
public final class zzdfw {
    public final Object zza;
    public final Executor zzb;

    public zzdfw(Object listener, Executor executor) {
        this.zza = listener;
        this.zzb = executor;
    }
}
