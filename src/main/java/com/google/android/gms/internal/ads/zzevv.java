/*
 * Builds the screen source: zzb reads the seven providers and zza captures their values in a new
 * anonymous source. That source's zzb reads the display metrics on the executor and yields a
 * writer, which the collector later applies to the request's bundle.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Provider of the screen source (id 43, made by zza): the screen's size in pixels and density, the
 * ad's size (zzfgk) when the request names one, and the SDK's version (zzcbt).
 */
public final class zzevv implements zzhdp {
    /**
     * These are kept in the constructor's order; zzb reads them in that order and casts each value
     * to the type of the matching zza parameter.
     */
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;
    private final zzhec zzd;
    private final zzhec zze;
    private final zzhec zzf;
    private final zzhec zzg;

    public zzevv(zzhec helper, zzhec context, zzhec scheduler, zzhec executor, zzhec uid, zzhec adSize, zzhec version) {
        this.zza = helper;
        this.zzb = context;
        this.zzc = scheduler;
        this.zzd = executor;
        this.zze = uid;
        this.zzf = adSize;
        this.zzg = version;
    }

    public static zzeuy zza(zzcan helper, Context context, ScheduledExecutorService scheduler, zzgbl executor, int uid, zzfgk adSize, zzcbt version) {
        return new zzeuy() {
            @Override
            public final int zza() {
                return 43;
            }

            @Override
            public final ListenableFuture zzb() {
                return executor.zzb(() -> {
                    // The metrics are read when the executor runs the task, not when the source is
                    // built.
                    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                    return (zzeux) bundle -> {
                        Bundle signals = (Bundle) bundle;
                        signals.putInt("sw", metrics.widthPixels);
                        signals.putInt("sh", metrics.heightPixels);
                        signals.putFloat("den", metrics.density);
                        // Without an ad size the "sz" key is left out; a size with zzc 320 and zzd
                        // 50 gives "320x50".
                        if (adSize != null) {
                            signals.putString("sz", adSize.zzc + "x" + adSize.zzd);
                        }
                        // Likewise, "sdkv" is skipped when there is no version info.
                        if (version != null) {
                            signals.putString("sdkv", version.zza);
                        }
                    };
                });
            }
        };
    }

    @Override
    public final zzeuy zzb() {
        // The uid value is unboxed, so a null there would throw NullPointerException; each call
        // builds a new source.
        return zza((zzcan) this.zza.zzb(), (Context) this.zzb.zzb(), (ScheduledExecutorService) this.zzc.zzb(),
                (zzgbl) this.zzd.zzb(), ((Integer) this.zze.zzb()).intValue(), (zzfgk) this.zzf.zzb(), (zzcbt) this.zzg.zzb());
    }
}
