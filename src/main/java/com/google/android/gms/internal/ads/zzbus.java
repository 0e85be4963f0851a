package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Reports errors that the client parts catch. The server that collects them is not rebuilt here:
 * a report goes to the log, with the place where the error was caught and its stack trace.
 */
public final class zzbus implements zzbuu {
    private static final Object zza = new Object();
    private static zzbuu zzb;

    private final Context zzc;

    private zzbus(Context context) {
        this.zzc = context;
    }

    /**
     * One reporter for the application: a context with no application context is kept itself.
     */
    public static zzbuu zza(Context context) {
        synchronized (zza) {
            if (zzb == null) {
                Context app = context.getApplicationContext();
                zzb = new zzbus(app != null ? app : context);
            }
            return zzb;
        }
    }

    /**
     * The stack trace of a throwable as text, or "" for none.
     */
    public static String zzc(Throwable throwable) {
        return throwable == null ? "" : Log.getStackTraceString(throwable);
    }

    /**
     * The name of the throwable's outermost class, or "" for none.
     */
    public static String zzd(Throwable throwable) {
        return throwable == null ? "" : throwable.getClass().getName();
    }

    @Override
    public final void zzf(Throwable throwable, String where) {
        zzcbn.zzh(this.zzc.getPackageName() + ": " + where + ": " + zzd(throwable), throwable);
    }
}
