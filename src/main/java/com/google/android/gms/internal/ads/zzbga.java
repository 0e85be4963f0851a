/*
 * Interface with two remote calls, one returning a String and one a raw List.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface zzbga extends IInterface {
    String zzg() throws RemoteException;

    List zzh() throws RemoteException;
}
