/*
 * Binder interface of six getters that take no arguments: a Bundle, a zzu, three strings and a raw
 * List.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

public interface zzdn extends IInterface {
    Bundle zze() throws RemoteException;

    zzu zzf() throws RemoteException;

    String zzg() throws RemoteException;

    String zzh() throws RemoteException;

    String zzi() throws RemoteException;

    List zzj() throws RemoteException;
}
