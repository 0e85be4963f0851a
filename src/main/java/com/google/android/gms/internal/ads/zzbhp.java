package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Hears that a custom-format native ad loaded.
 */
public interface zzbhp extends IInterface {
    void zze(zzbhc nativeCustomAd) throws RemoteException;
}
