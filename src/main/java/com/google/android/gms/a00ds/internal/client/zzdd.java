/*
 * A single no-argument remote call, sent by zzdb and dispatched by zzdc.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzdd extends IInterface {
    void zze() throws RemoteException;
}
