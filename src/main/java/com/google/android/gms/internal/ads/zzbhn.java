package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * Proxy for zzbhp over a binder of another process.
 */
public final class zzbhn extends zzavg implements zzbhp {
    zzbhn(IBinder binder) {
        super(binder, zzbhp.class.getName());
    }
}
