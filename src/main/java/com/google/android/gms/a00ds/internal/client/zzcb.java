/*
 * Callback taking two strings; zzca dispatches code 1 to zzc.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzcb extends IInterface {
    void zzc(String first, String second) throws RemoteException;
}
