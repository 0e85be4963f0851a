package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

/** Signal source (id 45, one shared instance zza): the number of processors the device has. */
public final class zzeyg implements zzeuy {
    public static final zzeyg zza = new zzeyg();

    private zzeyg() {
    }

    @Override
    public final int zza() {
        return 45;
    }

    @Override
    public final ListenableFuture zzb() {
        int processors = Runtime.getRuntime().availableProcessors();
        return zzgbb.zzh((zzeux) bundle -> ((Bundle) bundle).putInt("cores", processors));
    }
}
