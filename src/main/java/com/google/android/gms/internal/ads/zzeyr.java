/*
 * Supplies the time zone signal: the executor reads the default zone's offset at the current clock
 * time and returns a writer that puts it under "tz".
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.TimeZone;

/** Signal source (id 44): the device's time zone offset from UTC now, in minutes. */
public final class zzeyr implements zzeuy {
    private final zzgbl zza;

    public zzeyr(zzgbl executor) {
        this.zza = executor;
    }

    @Override
    public final int zza() {
        return 44;
    }

    @Override
    public final ListenableFuture zzb() {
        return this.zza.zzb(() -> {
            // getOffset counts daylight saving at that instant, e.g. 19800000 ms gives 330
            // minutes.
            int offsetMinutes = TimeZone.getDefault().getOffset(com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis()) / 60000;
            return (zzeux) bundle -> ((Bundle) bundle).putInt("tz", offsetMinutes);
        });
    }
}
