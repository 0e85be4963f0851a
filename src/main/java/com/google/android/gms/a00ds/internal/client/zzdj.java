/*
 * Contract with a single call, zze, taking a string and two object wrappers; zzdh sends it and
 * zzdi receives it as code 1.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzdj extends IInterface {
    void zze(String str, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2) throws RemoteException;
}
