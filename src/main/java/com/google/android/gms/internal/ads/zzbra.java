/*
 * Three operations shared by proxy zzbqy and stub zzbqz, sent as transaction codes 2 (zzg), 3
 * (zze) and 4 (zzf).
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzbra extends IInterface {
    void zzg() throws RemoteException;

    void zzf(com.google.android.gms.a00ds.internal.client.zze adConfigParcel) throws RemoteException;

    void zze(String str) throws RemoteException;
}
