/*
 * Declares the calls that zzcn's transaction codes map to: setters for a float, strings, booleans,
 * wrapped objects, callbacks and a zzff value, two no-argument actions, and four getters. Every
 * method declares RemoteException because it may run behind a binder.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbmh;
import com.google.android.gms.internal.ads.zzbpr;

import java.util.List;

public interface zzco extends IInterface {
    void zzh(String value) throws RemoteException;

    void zzl(String value, IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzu(zzff value) throws RemoteException;

    void zzt(String value) throws RemoteException;

    /**
     * The callback may be null, because zzcn passes null when the incoming binder is null.
     */
    void zzm(zzda callback) throws RemoteException;

    void zzj(boolean value) throws RemoteException;

    void zzs(zzbmh value) throws RemoteException;

    void zzo(zzbpr value) throws RemoteException;

    void zzp(boolean value) throws RemoteException;

    void zzr(String value) throws RemoteException;

    void zzq(float value) throws RemoteException;

    void zzn(IObjectWrapper iObjectWrapper, String value) throws RemoteException;

    void zzk() throws RemoteException;

    void zzi() throws RemoteException;

    float zze() throws RemoteException;

    boolean zzv() throws RemoteException;

    String zzf() throws RemoteException;

    /**
     * zzcn writes the result with writeTypedList, so the elements must be Parcelable.
     */
    List zzg() throws RemoteException;
}
