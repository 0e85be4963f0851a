/*
 * Sends the native ad view tracker's creation call to another process as code 1. It writes the
 * container view and the two asset-view maps as wrappers, and the reply holds the tracker's
 * binder.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Proxy for zzbgu over a binder of another process: code 1.
 */
public final class zzbgt extends zzavg implements zzbgu {
    zzbgt(IBinder binder) {
        super(binder, zzbgu.class.getName());
    }

    @Override
    public final IBinder zze(IObjectWrapper containerView, IObjectWrapper clickableViews, IObjectWrapper nonClickableViews) throws RemoteException {
        Parcel data = zza();
        // These three wrappers keep this order because the receiver reads the parcel by position.
        zzavi.zzf(data, containerView);
        zzavi.zzf(data, clickableViews);
        zzavi.zzf(data, nonClickableViews);
        Parcel reply = zzbh(1, data);
        IBinder result = reply.readStrongBinder();
        reply.recycle();
        return result;
    }
}
