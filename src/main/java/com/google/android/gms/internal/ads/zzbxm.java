/*
 * Callback interface with seven void notifications; zzbxk sends them over a binder and zzbxl
 * receives them by transaction code.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.a00ds.internal.client.zze;

public interface zzbxm extends IInterface {
    void zze() throws RemoteException;

    void zzf() throws RemoteException;

    void zzg() throws RemoteException;

    void zzh(int i) throws RemoteException;

    void zzi(zze error) throws RemoteException;

    void zzj() throws RemoteException;

    void zzk(zzbxg valueService) throws RemoteException;
}
