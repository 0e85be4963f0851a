package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder contract of the listener of a bidding adapter's signals (zzbrz tells it): the signals,
 * a failure message, or a failure with its error.
 */
public interface zzbrs extends IInterface {
    void zze(String signals) throws RemoteException;

    void zzf(String message) throws RemoteException;

    void zzg(com.google.android.gms.a00ds.internal.client.zze adError) throws RemoteException;
}
