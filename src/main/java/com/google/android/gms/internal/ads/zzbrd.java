/*
 * Four operations passed between proxy zzbrb and stub zzbrc, with codes zzg 1, zze 2, zzf 3 and
 * zzh 4.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbrd extends IInterface {
    void zzf(com.google.android.gms.a00ds.internal.client.zze adConfigParcel) throws RemoteException;

    void zze(String str) throws RemoteException;

    void zzh(zzbqa listener) throws RemoteException;

    void zzg(IObjectWrapper iObjectWrapper) throws RemoteException;
}
