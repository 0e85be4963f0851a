package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Receiving side of zzbty. No proxy writes transaction codes for it, so it serves none.
 */
public abstract class zzbtx extends zzavh implements zzbty {
    public zzbtx() {
        super(zzbty.class.getName());
    }

    /**
     * A null binder gives null. A same-process implementation is returned directly, and anything
     * else is wrapped in a zzbtw proxy.
     */
    public static zzbty zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzbty.class.getName());
        return local instanceof zzbty ? (zzbty) local : new zzbtw(binder);
    }

    @Override
    protected boolean zzbK(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        return false;
    }
}
