/*
 * zzb sends the list as transaction 1 and zzc sends the message as transaction 2, the codes that
 * zzbud's zzbK reads. Neither method returns a value.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Proxy for zzbue over a binder of another process.
 */
public final class zzbuc extends zzavg implements zzbue {
    zzbuc(IBinder binder) {
        super(binder, zzbue.class.getName());
    }

    @Override
    public final void zzb(List uris) throws RemoteException {
        Parcel data = zza();
        // writeTypedList writes the list's size and then each element, and writes -1 for a null
        // list.
        data.writeTypedList(uris);
        zzbi(1, data);
    }

    @Override
    public final void zzc(String message) throws RemoteException {
        Parcel data = zza();
        data.writeString(message);
        zzbi(2, data);
    }
}
