package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts the measurement bridge (zzbpj) once a process, on the background executor, so that the
 * setup that calls it is never blocked by it.
 */
public final class zzbpk {
    private static final zzbpk zza = new zzbpk();
    private final AtomicBoolean zzb = new AtomicBoolean(false);

    private zzbpk() {
    }

    public static zzbpk zza() {
        return zza;
    }

    public final void zzb(Context context, String origin) {
        if (this.zzb.compareAndSet(false, true)) {
            zzcca.zza.execute(new zzbpj(this, context, origin));
        }
    }
}
