package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/** Hears a native ad's unconfirmed click: cancelled (zze) or received with its asset (zzf). */
public interface zzbic extends IInterface {
    void zze() throws RemoteException;

    void zzf(String assetName) throws RemoteException;
}
