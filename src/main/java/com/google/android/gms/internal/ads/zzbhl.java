package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.IInterface;

/**
 * Receiving side of zzbhm. No proxy writes transaction codes for it, so it serves none.
 */
public abstract class zzbhl extends zzavh implements zzbhm {
    public zzbhl() {
        super(zzbhm.class.getName());
    }

    /**
     * A null binder gives null. A same-process implementation is returned directly, and anything
     * else is wrapped in a zzbhk proxy.
     */
    public static zzbhm zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzbhm.class.getName());
        return local instanceof zzbhm ? (zzbhm) local : new zzbhk(binder);
    }

    @Override
    protected boolean zzbK(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        zzbhc nativeCustomAd = zzbhb.zzb(data.readStrongBinder());
        String clickedText = data.readString();
        zzavi.zzc(data);
        zze(nativeCustomAd, clickedText);
        reply.writeNoException();
        return true;
    }
}
