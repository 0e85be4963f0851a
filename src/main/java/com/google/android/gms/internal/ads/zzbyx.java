package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * Builds the config watcher (zzbzt) from the application context, the clock, the settings store
 * and the measurement link; zze() needs all four.
 */
final class zzbyx {
    private Context zza;
    private Clock zzb;
    private com.google.android.gms.a00ds.internal.util.zzg zzc;
    private zzbzs zzd;

    zzbyx(Object unused) {
    }

    final zzbyx zza(com.google.android.gms.a00ds.internal.util.zzg settings) {
        this.zzc = settings;
        return this;
    }

    final zzbyx zzb(Context context) {
        this.zza = context;
        return this;
    }

    final zzbyx zzc(Clock clock) {
        this.zzb = clock;
        return this;
    }

    final zzbyx zzd(zzbzs measurement) {
        this.zzd = measurement;
        return this;
    }

    final zzbzt zze() {
        zzhdx.zzc(this.zza, Context.class);
        zzhdx.zzc(this.zzb, Clock.class);
        zzhdx.zzc(this.zzc, com.google.android.gms.a00ds.internal.util.zzg.class);
        zzhdx.zzc(this.zzd, zzbzs.class);
        return new zzbyy(this.zza, this.zzb, this.zzd);
    }
}
