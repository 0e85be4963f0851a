package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Creator, loaded from a module, of the H5 ad manager zzble.
 */
public interface zzblh extends IInterface {
    zzble zze(IObjectWrapper context, zzbpr adapterCreator, int version, zzblb callback) throws RemoteException;
}
