/*
 * Declares five remote calls, four taking no arguments and one taking a boolean; zzds maps binder
 * codes 1 to 5 onto them.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzdt extends IInterface {
    void zze() throws RemoteException;

    void zzf(boolean mute) throws RemoteException;

    void zzg() throws RemoteException;

    void zzh() throws RemoteException;

    void zzi() throws RemoteException;
}
