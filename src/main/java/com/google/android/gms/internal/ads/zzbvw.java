package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * The caller's side of a request to the request service (zzebw, zzebs): zzf takes the answer as a
 * stream to read, zze the failure (message and code).
 */
public interface zzbvw extends IInterface {
    void zze(com.google.android.gms.a00ds.internal.util.zzbb error) throws RemoteException;

    void zzf(ParcelFileDescriptor answer) throws RemoteException;
}
