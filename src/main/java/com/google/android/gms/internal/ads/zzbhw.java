package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Hears that a native ad loaded.
 */
public interface zzbhw extends IInterface {
    void zze(zzbif nativeAd) throws RemoteException;
}
