/*
 * Sends the text of each H5 ad event to the callback in another process as code 1. The text is the
 * only thing written, and zzbla reads it back under the same code.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Proxy for zzblb over a binder of another process.
 */
public final class zzbkz extends zzavg implements zzblb {
    zzbkz(IBinder binder) {
        super(binder, zzblb.class.getName());
    }

    @Override
    public final void zzb(String event) throws RemoteException {
        Parcel data = zza();
        data.writeString(event);
        zzbi(1, data);
    }
}
