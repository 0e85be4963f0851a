package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Reports the signal engines' events (zzi): a code with the time the event started, an error's
 * detail or exception. Reports are written on the given executor, and only when reporting is on.
 */
public final class zzfnt {
    private final Context zza;
    private final Executor zzb;
    private final boolean zzc;

    private zzfnt(Context context, Executor executor, boolean enabled) {
        this.zza = context;
        this.zzb = executor;
        this.zzc = enabled;
    }

    public static zzfnt zza(Context context, Executor executor, boolean enabled) {
        return new zzfnt(context, executor, enabled);
    }

    public final void zzc(int code, long latencyMs, Exception error) {
        zzf(code, latencyMs, null, error);
    }

    public final void zzb(int code, String detail) {
        zzf(code, -1L, detail, null);
    }

    public final void zzd(int code, long startTimeMs) {
        zzf(code, System.currentTimeMillis() - startTimeMs, null, null);
    }

    public final void zze(int code, long startTimeMs, String detail) {
        zzf(code, System.currentTimeMillis() - startTimeMs, detail, null);
    }

    private void zzf(int code, long latencyMs, String detail, Exception error) {
        if (!this.zzc) {
            return;
        }
        String message = "Signal event " + code + " of " + this.zza.getPackageName() + " after " + latencyMs + " ms" + (detail != null ? ": " + detail : "");
        this.zzb.execute(() -> {
            if (error != null) {
                zzcbn.zzh(message, error);
            } else {
                zzcbn.zze(message);
            }
        });
    }
}
