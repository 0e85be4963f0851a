/*
 * Declares the sixteen binder methods shared by the zzbha proxy and the zzbhb receiver, each able
 * to throw RemoteException. Their transaction codes are fixed in those two classes, not here, so
 * both must be updated together when a method changes.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface zzbhc extends IInterface {
    com.google.android.gms.a00ds.internal.client.zzdq zze() throws RemoteException;

    List zzk() throws RemoteException;

    String zzi() throws RemoteException;

    /**
     * Through zzbha, returns null when the remote side replies with a null binder.
     */
    zzbgi zzg(String str) throws RemoteException;

    zzbgf zzf() throws RemoteException;

    IObjectWrapper zzh() throws RemoteException;

    boolean zzq() throws RemoteException;

    boolean zzt() throws RemoteException;

    void zzn(String str) throws RemoteException;

    void zzl() throws RemoteException;

    void zzp(IObjectWrapper iObjectWrapper) throws RemoteException;

    String zzj(String str) throws RemoteException;

    void zzm() throws RemoteException;

    void zzo() throws RemoteException;

    boolean zzr(IObjectWrapper iObjectWrapper) throws RemoteException;

    boolean zzs(IObjectWrapper iObjectWrapper) throws RemoteException;
}
