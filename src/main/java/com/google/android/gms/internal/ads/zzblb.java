package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The H5 ads event callback: each event of an H5 ad, as its text.
 */
public interface zzblb extends IInterface {
    void zzb(String event) throws RemoteException;
}
