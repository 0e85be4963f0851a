/*
 * Five one-way operations without return values, of which only zzd takes an argument; zzcg sends
 * them and zzch receives them.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzci extends IInterface {
    void zzb() throws RemoteException;

    void zzc() throws RemoteException;

    void zzd(zze adConfigParcel) throws RemoteException;

    void zze() throws RemoteException;

    void zzf() throws RemoteException;
}
