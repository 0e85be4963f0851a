package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Receiving side of zzbub. No proxy writes transaction codes for it, so it serves none.
 */
public abstract class zzbua extends zzavh implements zzbub {
    public zzbua() {
        super(zzbub.class.getName());
    }

    /**
     * A null binder gives null. A same-process implementation is returned directly, and anything
     * else is wrapped in a zzbtz proxy.
     */
    public static zzbub zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzbub.class.getName());
        return local instanceof zzbub ? (zzbub) local : new zzbtz(binder);
    }

    @Override
    protected boolean zzbK(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        return false;
    }
}
