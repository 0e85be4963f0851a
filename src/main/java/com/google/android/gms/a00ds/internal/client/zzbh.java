/*
 * Binder interface with nine calls and no results; only zze takes an int and only zzf a zze
 * parcel, the rest take nothing.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzbh extends IInterface {
    void zzc() throws RemoteException;

    void zzd() throws RemoteException;

    void zze(int i) throws RemoteException;

    void zzf(zze adConfigParcel) throws RemoteException;

    void zzg() throws RemoteException;

    void zzh() throws RemoteException;

    void zzi() throws RemoteException;

    void zzj() throws RemoteException;

    void zzk() throws RemoteException;
}
