/*
 * zze sends the wrapped activity as transaction 1 and reads one strong binder from the reply, the
 * binder that zzbtr writes after its no-exception marker.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Proxy for zzbts over a binder of another process.
 */
public final class zzbtq extends zzavg implements zzbts {
    zzbtq(IBinder binder) {
        super(binder, zzbts.class.getName());
    }

    @Override
    public final IBinder zze(IObjectWrapper activity) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, activity);
        Parcel reply = zzbh(1, data);
        IBinder result = reply.readStrongBinder();
        // The reply is recycled once its binder is read, so it must not be used afterwards.
        reply.recycle();
        return result;
    }
}
