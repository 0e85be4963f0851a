package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The second signal engine (zzi's mode 2): the same collector, ready only once a signal program
 * of its type is stored (zzp looks, zzr tells). zzi falls back to zzash when it is not.
 */
public final class zzasb extends zzasg {
    private final Context zzw;
    private final boolean zzx;
    private volatile boolean zzy;

    private zzasb(Context context, String clientInfo, boolean liteMode, boolean strict) {
        super(context, clientInfo, liteMode);
        this.zzw = context;
        this.zzx = strict;
    }

    public static zzasb zza(String clientInfo, Context context, boolean liteMode, boolean strict) {
        zzasg.zzr(context, false);
        zzasb engine = new zzasb(context, clientInfo, liteMode, strict);
        engine.zzp();
        return engine;
    }

    /** Looks for the engine's program (type 2). */
    public final void zzp() {
        zzfnt reporter = zzfnt.zza(this.zzw, Runnable::run, false);
        this.zzy = new zzfpp(this.zzw, zzfov.zzb(this.zzw, reporter), new zzfow() {
            @Override
            public void zza(int code, long latencyMs) {
            }

            @Override
            public void zzb(int code, long latencyMs, String detail) {
                zzcbn.zze(detail);
            }
        }, this.zzx).zzd(2);
    }

    public final boolean zzr() {
        return this.zzy;
    }
}
