package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * Proxy for zzbhm over a binder of another process.
 */
public final class zzbhk extends zzavg implements zzbhm {
    zzbhk(IBinder binder) {
        super(binder, zzbhm.class.getName());
    }
}
