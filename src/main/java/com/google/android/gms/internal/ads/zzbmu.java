package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Receiving side of zzbmv. No proxy writes transaction codes for it, so it serves none.
 */
public abstract class zzbmu extends zzavh implements zzbmv {
    public zzbmu() {
        super(zzbmv.class.getName());
    }

    /**
     * A null binder gives null. A same-process implementation is returned directly, and anything
     * else is wrapped in a zzbmt proxy.
     */
    public static zzbmv zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzbmv.class.getName());
        return local instanceof zzbmv ? (zzbmv) local : new zzbmt(binder);
    }

    @Override
    protected boolean zzbK(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        return false;
    }
}
