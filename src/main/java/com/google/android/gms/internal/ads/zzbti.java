/*
 * Binder interface with five calls. zzbtg sends them as transaction codes 1 (zze), 5 (zzf), 4
 * (zzg), 3 (zzh) and 2 (zzi), and zzbth decodes the same codes back to these methods.
 */
package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbti extends IInterface {
    void zze(Intent intent) throws RemoteException;

    void zzf(String[] strings,int[] ints,IObjectWrapper wrapper)throws RemoteException;

    void zzg(IObjectWrapper wrapper)throws RemoteException;

    void zzh()throws RemoteException;

    void zzi(IObjectWrapper wrapper,String firstString,String secondString)throws RemoteException;
}
