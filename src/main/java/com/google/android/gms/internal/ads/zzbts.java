package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Creator, loaded from a module, of the delegate (a zzbtp binder) of the overlay's host Activity.
 */
public interface zzbts extends IInterface {
    IBinder zze(IObjectWrapper activity) throws RemoteException;
}
