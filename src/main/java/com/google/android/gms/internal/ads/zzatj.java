package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What the signal collector works with, made once per process (zzasg.zzr): the app's context,
 * the platform version its records carry (zza), a pool for its records (zzk) and, when logging
 * was asked for, its event logger (zzd).
 */
public final class zzatj {
    public final Context zza;
    private final ExecutorService zzb;
    private final boolean zzc;
    private volatile zzasd zzd;

    public zzatj(Context context, boolean doLog) {
        Context applicationContext = context.getApplicationContext();
        this.zza = applicationContext != null ? applicationContext : context;
        this.zzc = doLog;
        this.zzb = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "AdSignals");
            thread.setDaemon(true);
            return thread;
        });
    }

    public final int zza() {
        return Build.VERSION.SDK_INT;
    }

    public final ExecutorService zzk() {
        return this.zzb;
    }

    /** The event logger, made on first use; null when logging was not asked for. */
    public final zzasd zzd() {
        if (!this.zzc) {
            return null;
        }
        if (this.zzd == null) {
            synchronized (this) {
                if (this.zzd == null) {
                    this.zzd = new zzasd(this);
                }
            }
        }
        return this.zzd;
    }
}
