/*
 * Callable that builds a zzasi around the zzash from zzash.zzt, using the owner's zzm().zza, its
 * zzc() value and false.
 */
package com.google.android.gms.a00ds.internal;

import com.google.android.gms.internal.ads.zzash;
import com.google.android.gms.internal.ads.zzasi;

import java.util.concurrent.Callable;

final class zzo implements Callable {

    final zzs zza;

    zzo(zzs owner) {
        this.zza = owner;
    }

    @Override
    public final Object call() throws Exception {
        return new zzasi(zzash.zzt(zzs.zzm(zza).zza,
                zzs.zzc(zza), false));
    }
}
