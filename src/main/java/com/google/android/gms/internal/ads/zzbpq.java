package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Receiving side of zzbpr. No proxy writes transaction codes for it, so it serves none.
 */
public abstract class zzbpq extends zzavh implements zzbpr {
    public zzbpq() {
        super(zzbpr.class.getName());
    }

    /**
     * A null binder gives null. A same-process implementation is returned directly, and anything
     * else is wrapped in a zzbpp proxy.
     */
    public static zzbpr zzf(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzbpr.class.getName());
        return local instanceof zzbpr ? (zzbpr) local : new zzbpp(binder);
    }

    @Override
    protected boolean zzbK(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        return false;
    }
}
