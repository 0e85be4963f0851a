package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for delivering ad clicks.
 *
 */
public interface zzbe extends IInterface {
    /**
     * zzbc sends this as transaction code 1 and zzbd handles it.
     */
    void zzb() throws RemoteException;
}
