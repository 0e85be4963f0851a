package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Receiving side of zzbww. No proxy writes transaction codes for it, so it serves none.
 */
public abstract class zzbwv extends zzavh implements zzbww {
    public zzbwv() {
        super(zzbww.class.getName());
    }

    /**
     * A null binder gives null. A same-process implementation is returned directly, and anything
     * else is wrapped in a zzbwu proxy.
     */
    public static zzbww zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzbww.class.getName());
        return local instanceof zzbww ? (zzbww) local : new zzbwu(binder);
    }

    @Override
    protected boolean zzbK(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        return false;
    }
}
