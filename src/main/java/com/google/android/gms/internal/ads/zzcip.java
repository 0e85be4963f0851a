/*
 * One-method remote interface whose zze passes an IObjectWrapper and a zzcim; zzcin implements it
 * as a proxy.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzcip extends IInterface {
    void zze(IObjectWrapper context, zzcim params) throws RemoteException;
}
