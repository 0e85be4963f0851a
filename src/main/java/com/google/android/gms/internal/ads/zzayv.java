/*
 * Holds the remote object and its ready flag, which zzayq fills and zzayu reads, both on the
 * shared executor; the context constructor starts zzayq at once.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class zzayv {
    private final ExecutorService zzc;
    zzavl zza;
    boolean zzb;

    public zzayv() {
        this.zzc = zzcbc.zzb;
    }

    public zzayv(Context context) {
        this.zzc = zzcbc.zzb;
        this.zzc.execute(new zzayq(this, context));
    }

    static ExecutorService zza(zzayv holder) {
        return holder.zzc;
    }
}
