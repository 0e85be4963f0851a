package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.IInterface;

/**
 * Receiving side of zzbhw. No proxy writes transaction codes for it, so it serves none.
 */
public abstract class zzbhv extends zzavh implements zzbhw {
    public zzbhv() {
        super(zzbhw.class.getName());
    }

    /**
     * A null binder gives null. A same-process implementation is returned directly, and anything
     * else is wrapped in a zzbhu proxy.
     */
    public static zzbhw zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzbhw.class.getName());
        return local instanceof zzbhw ? (zzbhw) local : new zzbhu(binder);
    }

    @Override
    protected boolean zzbK(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        android.os.IBinder binder = data.readStrongBinder();
        android.os.IInterface local = binder == null ? null : binder.queryLocalInterface(zzbif.class.getName());
        zzavi.zzc(data);
        // A native ad is only served from this process: its binder must be local.
        zze(local instanceof zzbif ? (zzbif) local : null);
        reply.writeNoException();
        return true;
    }
}
