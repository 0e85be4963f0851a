package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Creator, loaded from a module, of the signal generator zzcae.
 */
public interface zzcah extends IInterface {
    zzcae zze(IObjectWrapper context, zzbpr adapterCreator, int version) throws RemoteException;
}
