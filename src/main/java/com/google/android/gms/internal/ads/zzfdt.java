package com.google.android.gms.internal.ads;

/**
 * The on/off setting an ad page sends by message (zzcox), kept for the request it belongs to.
 */
public final class zzfdt {
    private volatile boolean zza;

    public final void zzb(boolean enabled) {
        this.zza = enabled;
    }
}
