/*
 * Reads the package and application info given at construction and writes them into the bundle
 * once the collector applies the writer. The work is submitted to the executor, whose future
 * yields that writer.
 */
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Signal source (id 49): the requesting app's version (code and name) and target level, and
 * whether the calling uid is the app's own.
 */
public final class zzevz implements zzeuy {
    private final zzcan zza;
    private final zzgbl zzb;
    private final ApplicationInfo zzc;
    private final PackageInfo zzd;
    private final int zze;

    public zzevz(zzcan helper, zzgbl executor, ApplicationInfo applicationInfo, PackageInfo packageInfo, int uid) {
        this.zza = helper;
        this.zzb = executor;
        this.zzc = applicationInfo;
        this.zzd = packageInfo;
        this.zze = uid;
    }

    @Override
    public final int zza() {
        return 49;
    }

    @Override
    public final ListenableFuture zzb() {
        return this.zzb.zzb(() -> (zzeux) bundle -> {
            Bundle signals = (Bundle) bundle;
            // Null package info drops both "vc" and "vnm"; null application info drops both "tsdk"
            // and "own".
            if (this.zzd != null) {
                signals.putInt("vc", this.zzd.versionCode);
                signals.putString("vnm", this.zzd.versionName);
            }
            if (this.zzc != null) {
                signals.putInt("tsdk", this.zzc.targetSdkVersion);
                // True only when the application's uid equals the uid passed in: 10123 and 10123
                // give true, and 10123 and 10200 give false.
                signals.putBoolean("own", this.zzc.uid == this.zze);
            }
        });
    }
}
