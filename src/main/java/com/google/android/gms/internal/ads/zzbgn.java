/*
 * Sends the native ad view delegate's creation call to another process as code 1. It writes the
 * two wrapped frames and then the version, and the binder in the reply is the delegate.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Proxy for zzbgo over a binder of another process: code 1.
 */
public final class zzbgn extends zzavg implements zzbgo {
    zzbgn(IBinder binder) {
        super(binder, zzbgo.class.getName());
    }

    @Override
    public final IBinder zze(IObjectWrapper adView, IObjectWrapper overlayFrame, int version) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, adView);
        zzavi.zzf(data, overlayFrame);
        data.writeInt(version);
        Parcel reply = zzbh(1, data);
        // The binder is read before recycle, because a recycled parcel must not be read again.
        IBinder result = reply.readStrongBinder();
        reply.recycle();
        return result;
    }
}
