/*
 * Sends a list of adapter statuses to a remote zzbmh as transaction code 1.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Proxy for zzbmh over a binder of another process.
 */
public final class zzbmf extends zzavg implements zzbmh {
    zzbmf(IBinder binder) {
        super(binder, zzbmh.class.getName());
    }

    @Override
    public final void zzb(java.util.List statuses) throws RemoteException {
        Parcel data = zza();
        // Each element is written through its own writeToParcel, and zzbmg reads them back with
        // zzbma.CREATOR, so they must be zzbma instances.
        data.writeTypedList(statuses);
        zzbi(1, data);
    }
}
