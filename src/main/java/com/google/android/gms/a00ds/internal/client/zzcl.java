/*
 * The two getters that zzcj sends and zzck answers, with code 1 for getLiteSdkVersion and 2 for
 * getAdapterCreator.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbpr;

public interface zzcl extends IInterface {
    zzbpr getAdapterCreator() throws RemoteException;

    zzen getLiteSdkVersion() throws RemoteException;
}
