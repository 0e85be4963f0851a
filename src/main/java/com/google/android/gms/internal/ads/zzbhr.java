package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * Proxy for zzbht over a binder of another process.
 */
public final class zzbhr extends zzavg implements zzbht {
    zzbhr(IBinder binder) {
        super(binder, zzbht.class.getName());
    }
}
