package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/** A loaded native ad on the SDK's side: its response info and its headline. */
public interface zzbif extends IInterface {
    com.google.android.gms.a00ds.internal.client.zzdn zzj() throws RemoteException;

    String zzh() throws RemoteException;
}
