package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * The signal generator: builds the query for one ad format and request (zzcai) and answers
 * through zzcab. The other calls come through its proxy zzcac (codes in zzcac's comment): the url
 * lists (zzg, zzh, zzk, zzl) are answered through zzbue.
 */
public interface zzcae extends IInterface {
    void zze(IObjectWrapper appContext, zzcai adConfig, zzcab callback) throws RemoteException;

    void zzf(zzbun adRequest) throws RemoteException;

    void zzg(List uris, IObjectWrapper appContext, zzbue callback) throws RemoteException;

    void zzh(List uris, IObjectWrapper appContext, zzbue callback) throws RemoteException;

    void zzi(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzj(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzk(List uris, IObjectWrapper appContext, zzbue callback) throws RemoteException;

    void zzl(List uris, IObjectWrapper appContext, zzbue callback) throws RemoteException;
}
