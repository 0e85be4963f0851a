package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * Proxy for zzbhw over a binder of another process.
 */
public final class zzbhu extends zzavg implements zzbhw {
    zzbhu(IBinder binder) {
        super(binder, zzbhw.class.getName());
    }
}
