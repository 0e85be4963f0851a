/*
 * One remote method taking a zze value that may be null; zzcy sends it and zzcz dispatches it.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

import javax.annotation.Nullable;

public interface zzda extends IInterface {
    void zze(@Nullable zze value) throws RemoteException;
}
