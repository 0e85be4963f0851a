/*
 * Binder callback interface with two calls: one carries a string, the other two strings and a
 * Bundle.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface zzcab extends IInterface {
    void zzb(String str) throws RemoteException;

    void zzc(String str, String str2, Bundle bundle) throws RemoteException;
}
