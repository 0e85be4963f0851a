package com.google.android.gms.internal.ads;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.RemoteException;

/**
 * Receiving side of the banner rendering delay listener: zzb is asked whether rendering of the
 * wrapped view waits.
 */
public abstract class zzbhy extends zzavh {
    public zzbhy() {
        super(zzbhy.class.getName());
    }

    public abstract boolean zzb(IObjectWrapper view) throws RemoteException;

    @Override
    protected final boolean zzbK(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzavi.zzc(data);
        boolean delay = zzb(view);
        reply.writeNoException();
        reply.writeInt(delay ? 1 : 0);
        return true;
    }
}
