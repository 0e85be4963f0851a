/*
 * Declares the contract that zzbge serves and zzbgd calls: nine operations that return floats,
 * booleans, wrapped objects or a zzdq, or that take a wrapper or a zzbhq callback. Each one may
 * throw RemoteException.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.a00ds.internal.client.zzdq;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbgf extends IInterface {
    void zzm(zzbhq callback) throws RemoteException;

    float zze() throws RemoteException;

    void zzj(IObjectWrapper iObjectWrapper) throws RemoteException;

    IObjectWrapper zzi() throws RemoteException;

    float zzg() throws RemoteException;

    float zzf() throws RemoteException;

    zzdq zzh() throws RemoteException;

    boolean zzl() throws RemoteException;

    boolean zzk() throws RemoteException;
}
