/*
 * Binder contract of the native ad view tracker that zzbgu's creator returns and zzbgr serves. Two
 * calls take a wrapped object, and zzd takes none.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbgs extends IInterface {
    void zzb(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzc(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzd() throws RemoteException;
}
