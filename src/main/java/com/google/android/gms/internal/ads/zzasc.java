package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.internal.client.zzba;

/**
 * Readies a signal event logger (zzasd) in the background: the shared event log on first use
 * and whether logging is on (the zzcp flag); then the events waiting in zzasd.zzc go on.
 */
final class zzasc implements Runnable {
    private final zzasd zza;

    zzasc(zzasd logger) {
        this.zza = logger;
    }

    @Override
    public final void run() {
        try {
            if (zzasd.zza == null) {
                synchronized (zzasd.class) {
                    if (zzasd.zza == null) {
                        zzasd.zza = new zzfpv(zzasd.zzb(this.zza).zza);
                    }
                }
            }
            this.zza.zzb = (Boolean) zzba.zzc().zza(zzbdc.zzcp);
        } catch (RuntimeException e) {
            this.zza.zzb = Boolean.FALSE;
        } finally {
            zzasd.zza().open();
        }
    }
}
