package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the flags (zzbcu) from the stored configuration. Before zzc(Context) has loaded it, a flag
 * reads as its default; after, as the value stored under its key (or its default when none is).
 */
public final class zzbda {
    private final Object zza = new Object();
    private volatile boolean zzb;
    private SharedPreferences zzc;
    private Context zzd;

    public final Object zza(zzbcu flag) {
        if (!zzb) {
            return flag.zzm();
        }
        return flag.zzc(zzc);
    }

    /** Loads the configuration from the application's flag store, once for that application. */
    public final void zzc(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (zzb && zzd == app) {
            return;
        }
        synchronized (zza) {
            if (zzb && zzd == app) {
                return;
            }
            zzd = app;
            zzc = zzbcw.zza(app);
            zzbfn.zzc(new zzbcz(this, zzc));
            zzb = true;
        }
    }
}
