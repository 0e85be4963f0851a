/*
 * A binder interface with two calls that take an object wrapper. zze returns nothing; zzf also
 * takes two strings and returns a boolean.
 */
package com.google.android.gms.a00ds.internal.util;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbt extends IInterface
{
    void zze(final IObjectWrapper objectWrapper) throws RemoteException;
    
    boolean zzf(final IObjectWrapper objectWrapper, final String first, final String second) throws RemoteException;
}
