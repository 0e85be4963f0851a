/*
 * Binder interface with one call; it takes a wrapper, a zzbpr and an int and returns a zzbti,
 * which zzbtj may return as null.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbtl extends IInterface {
    zzbti zze(IObjectWrapper wrapper, zzbpr binderInterface, int range) throws RemoteException;
}
