package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Sending side of zzbqa: a remote interscroller ad. */
public final class zzbpy extends zzavg implements zzbqa {
    zzbpy(IBinder binder) {
        super(binder, zzbqa.class.getName());
    }
}
