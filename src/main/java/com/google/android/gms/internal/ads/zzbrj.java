package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder contract of a bidding adapter's native load listener (proxy zzbrh; zzbrx tells it): the
 * loaded ad's mapper, a failure message, or a failure with its error.
 */
public interface zzbrj extends IInterface {
    void zzg(zzbqg nativeAd) throws RemoteException;

    void zze(String message) throws RemoteException;

    void zzf(com.google.android.gms.a00ds.internal.client.zze adError) throws RemoteException;
}
