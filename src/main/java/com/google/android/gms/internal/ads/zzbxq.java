/*
 * Three-method callback that zzbxo sends and zzbxp receives, using codes 2, 3 and 1 for zze, zzf
 * and zzg.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.a00ds.internal.client.zze;

public interface zzbxq extends IInterface {
    void zze(int i) throws RemoteException;

    void zzf(zze error) throws RemoteException;

    void zzg() throws RemoteException;
}
