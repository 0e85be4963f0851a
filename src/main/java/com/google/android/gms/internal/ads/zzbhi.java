package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Receiving side of zzbhj. No proxy writes transaction codes for it, so it serves none.
 */
public abstract class zzbhi extends zzavh implements zzbhj {
    public zzbhi() {
        super(zzbhj.class.getName());
    }

    /**
     * A null binder gives null. A same-process implementation is returned directly, and anything
     * else is wrapped in a zzbhh proxy.
     */
    public static zzbhj zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzbhj.class.getName());
        return local instanceof zzbhj ? (zzbhj) local : new zzbhh(binder);
    }

    @Override
    protected boolean zzbK(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        return false;
    }
}
