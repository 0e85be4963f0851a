/*
 * zzb turns a binder into a zzbts: null gives null, a same-process object is used directly, and
 * anything else is wrapped in a zzbtq proxy. zzbK handles only code 1 and returns false for every
 * other code.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Receiving side of zzbts: code 1 is zze, read in the order zzbtq writes it.
 */
public abstract class zzbtr extends zzavh implements zzbts {
    public zzbtr() {
        super(zzbts.class.getName());
    }

    public static zzbts zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // The lookup uses zzbts's class name, the same descriptor that both constructors pass, so
        // a local match needs no proxy.
        IInterface local = binder.queryLocalInterface(zzbts.class.getName());
        return local instanceof zzbts ? (zzbts) local : new zzbtq(binder);
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IObjectWrapper activity = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzavi.zzc(data);
        IBinder result = zze(activity);
        reply.writeNoException();
        // A null result from zze is written as a null binder, which the proxy reads back as null.
        reply.writeStrongBinder(result);
        return true;
    }
}
