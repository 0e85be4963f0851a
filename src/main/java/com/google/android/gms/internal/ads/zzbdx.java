/*
 * Binder interface with two string getters and three actions, one of which takes a wrapped object;
 * zzbdw maps transaction codes 1 to 5 to these methods in declaration order.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbdx extends IInterface {
    String zzb() throws RemoteException;

    String zzc() throws RemoteException;

    void zzd(IObjectWrapper wrapper) throws RemoteException;

    void zze() throws RemoteException;

    void zzf() throws RemoteException;
}
