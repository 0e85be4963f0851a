package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * The config watcher that zzbyx builds: the measurement starter, the privacy state and the
 * registry of watched preference files that reports to it.
 */
final class zzbyy extends zzbzt {
    private final zzbyq zzb;
    private final zzbyu zzc;
    private final zzbzx zzd;

    zzbyy(Context context, Clock clock, zzbzs measurement) {
        this.zzb = new zzbyq(context, measurement);
        this.zzc = new zzbyu(clock);
        this.zzd = (zzbzx) new zzbzy(() -> context, new zzbyv(this.zzc)).zzb();
    }

    @Override
    final zzbyq zza() {
        return this.zzb;
    }

    @Override
    final zzbzx zzc() {
        return this.zzd;
    }

    @Override
    final zzbyu zzb() {
        return this.zzc;
    }
}
