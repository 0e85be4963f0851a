package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Operations carried between proxy zzbre and stub zzbrf, as codes 2 (zzg), 3 (zze) and 4 (zzf).
 */
public interface zzbrg extends IInterface {
    void zzg() throws RemoteException;

    void zzf(com.google.android.gms.a00ds.internal.client.zze adConfigParcel) throws RemoteException;

    void zze(String str) throws RemoteException;
}
