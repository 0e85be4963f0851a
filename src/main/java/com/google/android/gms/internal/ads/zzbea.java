/*
 * Binder interface with one call, zze, which passes a zzbdx to the other side; zzbdy sends it as
 * transaction 1.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzbea extends IInterface {
    void zze(zzbdx overlay) throws RemoteException;
}
