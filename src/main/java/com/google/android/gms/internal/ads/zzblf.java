package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Proxy for zzblh over a binder of another process.
 */
public final class zzblf extends zzavg implements zzblh {
    zzblf(IBinder binder) {
        super(binder, zzblh.class.getName());
    }

    @Override
    public final zzble zze(IObjectWrapper context, zzbpr adapterCreator, int version, zzblb callback) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, context);
        zzavi.zzf(data, adapterCreator);
        data.writeInt(version);
        zzavi.zzf(data, callback);
        Parcel reply = zzbh(1, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // Only an H5 ad manager of this process can be used: no proxy of zzble is built here.
        return binder instanceof zzble ? (zzble) binder : null;
    }
}
