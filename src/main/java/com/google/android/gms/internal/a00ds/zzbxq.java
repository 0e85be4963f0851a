package com.google.android.gms.internal.a00ds;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Callback shared by the zzbxo proxy and the zzbxp stub, using codes 1–3.
 */
public interface zzbxq extends IInterface {
    void zze(int i) throws RemoteException;

    void zzf(zze error) throws RemoteException;

    void zzg() throws RemoteException;
}
