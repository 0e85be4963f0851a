package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Receiving side of zzbht. No proxy writes transaction codes for it, so it serves none.
 */
public abstract class zzbhs extends zzavh implements zzbht {
    public zzbhs() {
        super(zzbht.class.getName());
    }

    /**
     * A null binder gives null. A same-process implementation is returned directly, and anything
     * else is wrapped in a zzbhr proxy.
     */
    public static zzbht zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzbht.class.getName());
        return local instanceof zzbht ? (zzbht) local : new zzbhr(binder);
    }

    @Override
    protected boolean zzbK(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        return false;
    }
}
