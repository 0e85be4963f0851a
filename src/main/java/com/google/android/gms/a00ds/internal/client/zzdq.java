/*
 * Binder interface of thirteen calls. It has three float getters, one int getter and three boolean
 * queries. It also has a boolean setter, a getter and setter for a zzdt, and three calls without
 * arguments.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzdq extends IInterface {
    float zze() throws RemoteException;

    float zzf() throws RemoteException;

    float zzg() throws RemoteException;

    int zzh() throws RemoteException;

    zzdt zzi() throws RemoteException;

    void zzj(boolean value) throws RemoteException;

    void zzk() throws RemoteException;

    void zzl() throws RemoteException;

    /**
     * Takes the same zzdt type that zzi returns.
     */
    void zzm(zzdt playerCallback) throws RemoteException;

    void zzn() throws RemoteException;

    boolean zzo() throws RemoteException;

    boolean zzp() throws RemoteException;

    boolean zzq() throws RemoteException;
}
