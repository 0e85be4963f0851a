package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The initialization callback: the status of each mediation adapter (zzbma) once the SDK is set up.
 */
public interface zzbmh extends IInterface {
    void zzb(java.util.List statuses) throws RemoteException;
}
