/*
 * Declares one binder method, zze, that receives a zzbgx object.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzbhg extends IInterface {
    void zze(zzbgx nativeAd) throws RemoteException;
}
