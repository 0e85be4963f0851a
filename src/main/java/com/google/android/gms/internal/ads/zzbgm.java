/*
 * The binder interface of a native ad view's delegate. Any call may throw RemoteException when the
 * remote side fails, and objects cross it wrapped in IObjectWrapper. zzb takes a string and
 * returns a wrapped object, and zzbC hands the delegate a zzbgf listener.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbgf;

public interface zzbgm extends IInterface {
    IObjectWrapper zzb(String str) throws RemoteException;

    void zzbA(String str, IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzbB(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzbC(zzbgf listener) throws RemoteException;

    void zzbD(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzbE(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzc() throws RemoteException;

    void zzd(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zze(IObjectWrapper iObjectWrapper, int i) throws RemoteException;
}
