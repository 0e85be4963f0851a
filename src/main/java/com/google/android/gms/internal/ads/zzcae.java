package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The signal generator: builds the query for one ad format and request (zzcai) and answers
 * through zzcab. The other calls of its proxy zzcac (zzf to zzl) come with the signal requests.
 */
public interface zzcae extends IInterface {
    void zze(IObjectWrapper appContext, zzcai adConfig, zzcab callback) throws RemoteException;
}
