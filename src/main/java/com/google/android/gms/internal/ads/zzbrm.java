package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder contract of a bidding adapter's rewarded load listener (zzbsa tells it), shaped as the
 * interstitial one zzbrg: loaded, a failure message, or a failure with its error.
 */
public interface zzbrm extends IInterface {
    void zzg() throws RemoteException;

    void zzf(com.google.android.gms.a00ds.internal.client.zze adError) throws RemoteException;

    void zze(String message) throws RemoteException;
}
