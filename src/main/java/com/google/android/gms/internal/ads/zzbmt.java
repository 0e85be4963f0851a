package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * Proxy for zzbmv over a binder of another process.
 */
public final class zzbmt extends zzavg implements zzbmv {
    zzbmt(IBinder binder) {
        super(binder, zzbmv.class.getName());
    }
}
