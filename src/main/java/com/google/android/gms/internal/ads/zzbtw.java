package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * Proxy for zzbty over a binder of another process.
 */
public final class zzbtw extends zzavg implements zzbty {
    zzbtw(IBinder binder) {
        super(binder, zzbty.class.getName());
    }
}
