package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * Proxy for zzbhj over a binder of another process.
 */
public final class zzbhh extends zzavg implements zzbhj {
    zzbhh(IBinder binder) {
        super(binder, zzbhj.class.getName());
    }
}
