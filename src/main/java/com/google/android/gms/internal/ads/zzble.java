/*
 * Binder contract of the H5 ad manager that zzblh creates and zzbld serves.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzble extends IInterface {
    void zze() throws RemoteException;

    void zzf(String message) throws RemoteException;
}
