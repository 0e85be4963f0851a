/*
 * Binder interface for two argument-free queries, one returning an int and one a string.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzbxg extends IInterface {
    int zze() throws RemoteException;

    String zzf() throws RemoteException;
}
