package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * Proxy for zzbub over a binder of another process.
 */
public final class zzbtz extends zzavg implements zzbub {
    zzbtz(IBinder binder) {
        super(binder, zzbub.class.getName());
    }
}
