package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder contract of a mediation adapter's initialization listener (zzbpt code 31; proxy zzbmc,
 * stub zzbmd): initialized (zzf) or failed with a message (zze).
 */
public interface zzbme extends IInterface {
    void zze(String message) throws RemoteException;

    void zzf() throws RemoteException;
}
