/*
 * Callable that runs zzaq.zza(), the version probe, so it can be submitted to an executor; returns
 * null.
 */
package com.android.bil00lingclient.api;

import java.util.concurrent.Callable;

public final class zzan implements Callable {
    public final zzaq zza;

    public zzan(zzaq connection) {
        this.zza = connection;
    }

    @Override
    public final Object call() throws Exception {
        zza.zza();
        return null;
    }
}
