package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * Proxy for zzbww over a binder of another process.
 */
public final class zzbwu extends zzavg implements zzbww {
    zzbwu(IBinder binder) {
        super(binder, zzbww.class.getName());
    }
}
