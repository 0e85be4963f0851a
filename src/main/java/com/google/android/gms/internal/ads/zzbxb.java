/*
 * Binder interface whose methods each take an IObjectWrapper and return nothing. zzbwz sends the
 * calls across processes, and zzbxa dispatches incoming calls to an implementation.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbxb extends IInterface {
    void zze(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzf(IObjectWrapper iObjectWrapper) throws RemoteException;

    /**
     * zzg and zzk pass an extra int after the wrapper, and zzbxa reads it with readInt in that
     * order.
     */
    void zzg(IObjectWrapper iObjectWrapper, int i) throws RemoteException;

    void zzh(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzi(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzj(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzk(IObjectWrapper iObjectWrapper, int i) throws RemoteException;

    void zzl(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzm(IObjectWrapper iObjectWrapper, zzbxc data) throws RemoteException;

    void zzn(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzo(IObjectWrapper iObjectWrapper) throws RemoteException;
}
