/*
 * Reads the app's volume state and the device's ringer mode on the executor, then returns a writer
 * of the three values.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

/** Signal source (id 47): the app's ad volume and mute setting, and the device's ringer mode. */
public final class zzexe implements zzeuy {
    private final zzaye zza;
    private final zzgbl zzb;
    private final Context zzc;

    public zzexe(zzaye helper, zzgbl executor, Context context) {
        this.zza = helper;
        this.zzb = executor;
        this.zzc = context;
    }

    @Override
    public final int zza() {
        return 47;
    }

    @Override
    public final ListenableFuture zzb() {
        return this.zzb.zzb(() -> {
            // The app volume and the mute flag are read once for each zzb call, from the zzac that
            // zzt.zzr() returns.
            com.google.android.gms.a00ds.internal.util.zzac volume = com.google.android.gms.a00ds.internal.zzt.zzr();
            float appVolume = volume.zza();
            boolean muted = volume.zze();
            AudioManager audio = (AudioManager) this.zzc.getSystemService(Context.AUDIO_SERVICE);
            // Without an AudioManager "ring" is still written, as -1, which lies outside the modes
            // getRingerMode returns (0 to 2).
            int ringer = audio == null ? -1 : audio.getRingerMode();
            return (zzeux) bundle -> {
                Bundle signals = (Bundle) bundle;
                signals.putFloat("vol", appVolume);
                signals.putBoolean("mute", muted);
                signals.putInt("ring", ringer);
            };
        });
    }
}
