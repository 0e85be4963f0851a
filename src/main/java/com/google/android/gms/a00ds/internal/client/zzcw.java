/*
 * Two remote string getters, sent by zzcu as codes 1 and 2.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzcw extends IInterface {
    String zzf() throws RemoteException;

    String zze() throws RemoteException;
}
