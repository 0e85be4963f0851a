/*
 * Sends zzcah.zze across processes as code 1 and returns the remote signal generator as a zzcae
 * built from the reply's binder.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Proxy for zzcah over a binder of another process.
 */
public final class zzcaf extends zzavg implements zzcah {
    zzcaf(IBinder binder) {
        super(binder, zzcah.class.getName());
    }

    @Override
    public final zzcae zze(IObjectWrapper context, zzbpr adapterCreator, int version) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, context);
        zzavi.zzf(data, adapterCreator);
        data.writeInt(version);
        // The write order (context, creator, version) must match the read order in zzcag.zzbK.
        Parcel reply = zzbh(1, data);
        IBinder binder = reply.readStrongBinder();
        // The binder is read before the reply is recycled. zzcad.zzb then returns null if the
        // binder was null.
        reply.recycle();
        return zzcad.zzb(binder);
    }
}
