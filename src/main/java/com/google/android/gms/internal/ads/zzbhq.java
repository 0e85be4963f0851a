package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * The video callback of a native ad's media content, over its binder; its callers use no call of
 * it yet.
 */
public final class zzbhq extends zzavg {
    public zzbhq(IBinder binder) {
        super(binder, zzbhq.class.getName());
    }
}
