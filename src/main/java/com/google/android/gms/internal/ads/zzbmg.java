/*
 * Turns a binder into a zzbmh, and unpacks incoming code 1 transactions into zzb calls on the
 * subclass.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Receiving side of zzbmh: code 1 is zzb, read in the order zzbmf writes it.
 */
public abstract class zzbmg extends zzavh implements zzbmh {
    public zzbmg() {
        super(zzbmh.class.getName());
    }

    public static zzbmh zzc(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzbmh.class.getName());
        // An object registered in this process under zzbmh's name is used directly, and any other
        // binder gets a zzbmf proxy.
        return local instanceof zzbmh ? (zzbmh) local : new zzbmf(binder);
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // A null list written by the proxy arrives here as null, so zzb must accept it.
        java.util.List statuses = data.createTypedArrayList(zzbma.CREATOR);
        zzavi.zzc(data);
        zzb(statuses);
        reply.writeNoException();
        return true;
    }
}
