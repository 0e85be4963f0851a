package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * Proxy for zzbpr over a binder of another process.
 */
public final class zzbpp extends zzavg implements zzbpr {
    zzbpp(IBinder binder) {
        super(binder, zzbpr.class.getName());
    }
}
