/*
 * Six-method interface that zzavj carries across processes as Binder calls; any method may throw
 * RemoteException when the remote call fails.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzavl extends IInterface {
    void zze(IObjectWrapper wrapper, String text) throws RemoteException;

    void zzf() throws RemoteException;

    void zzg(int value) throws RemoteException;

    void zzh(int[] values) throws RemoteException;

    void zzi(int value) throws RemoteException;

    void zzj(byte[] bytes) throws RemoteException;
}
