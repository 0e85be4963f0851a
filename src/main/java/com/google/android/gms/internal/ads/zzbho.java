package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.IInterface;

/**
 * Receiving side of zzbhp. No proxy writes transaction codes for it, so it serves none.
 */
public abstract class zzbho extends zzavh implements zzbhp {
    public zzbho() {
        super(zzbhp.class.getName());
    }

    /**
     * A null binder gives null. A same-process implementation is returned directly, and anything
     * else is wrapped in a zzbhn proxy.
     */
    public static zzbhp zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzbhp.class.getName());
        return local instanceof zzbhp ? (zzbhp) local : new zzbhn(binder);
    }

    @Override
    protected boolean zzbK(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        zzbhc nativeCustomAd = zzbhb.zzb(data.readStrongBinder());
        zzavi.zzc(data);
        zze(nativeCustomAd);
        reply.writeNoException();
        return true;
    }
}
