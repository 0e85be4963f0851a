/*
 * Runnable that, when run, calls the stored engine's zzj with a null first argument and the stored
 * SessionManager.
 */
package com.google.android.gms.internal.ads;

public final class zzbnq implements Runnable {

    public zzbnq(zzbog engine, zzasi capabilities, SessionManager manager) {
        super();
        this.zza = engine;
        this.zzb = manager;
    }

    @Override
    public final void run() {
        zzbog engine = this.zza;
        SessionManager manager = this.zzb;
        engine.zzj(null, manager);
    }
    public final zzbog zza;
    public final SessionManager zzb;
}
